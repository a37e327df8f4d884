#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency (all scopes, transitive) to target/aar/. It
#   1. unpacks each AAR to target/aar-x/<group.artifact-version>/ and puts its classes.jar
#      (+ libs/*.jar) into target/classes, which Maven puts on the compile and test class paths;
#   2. runs aapt (v1) on src/main/res + every AAR's res/ (and assets/) against the API 29
#      framework, producing target/resources.ap_ and the app's R.java in
#      target/generated-sources/r, plus a small R.java for every library package;
#   3. writes com/android/tools/test_config.properties into target/test-classes so that
#      Robolectric loads target/resources.ap_ (binary resources).
# Needs: apt-get install -y aapt android-framework-res unzip
# Usage: tools/android-res.sh <app package> [build dir] [more packages that read the app's R]
set -euo pipefail
cd "$(dirname "$0")/.."
APP_PACKAGE=$1
T=${2:-$PWD/target}
shift 2 || shift $#
EXTRA_PACKAGES=("$@")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f $FRAMEWORK ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar-x" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# aapt v1 has no 'navigation' resource type: stage the app's res with res/navigation*/ moved
# to res/xml*/ and @navigation/ references rewritten to @xml/ (R.navigation is re-added below).
mkdir -p "$T/res"
[ -d src/main/res ] && cp -r src/main/res/. "$T/res"/
for dir in "$T"/res/navigation*; do
  [ -d "$dir" ] || continue
  dest="$T/res/xml${dir##*/navigation}"
  mkdir -p "$dest" && mv "$dir"/* "$dest"/ && rmdir "$dir"
done
{ grep -rl '@navigation/' "$T/res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

fix_forward_ids() {
  # aapt2 accepts @id/x before x is declared with @+id/x (forward references); aapt v1 does not.
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
fix_forward_ids "$T/res"

res_args=(-S "$T/res")
asset_args=()
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
packages=("${EXTRA_PACKAGES[@]}")
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  rm "$aar"   # maven-dependency-plugin copies it again next build: no stale AARs after a version change
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AGP writes two aapt2-only forms into AAR values: <id name="x"/> and a format on a
    # framework attr inside declare-styleable (<attr format="float" name="android:alpha"/>).
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"/>#<attr name="\1"/>#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"/>#<attr name="\1"/>#g' {} +
    fix_forward_ids "$d/res"
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# R.navigation.<graph> = R.xml.<graph> for the graphs that were moved.
nav_fields=""
for f in src/main/res/navigation*/*.xml; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .xml)
  nav_fields+="        public static final int $n = xml.$n;"$'\n'
done
if [ -n "$nav_fields" ]; then
  r="$T/generated-sources/r/${APP_PACKAGE//.//}/R.java"
  body=$(printf '    public static final class navigation {\n%s    }\n}' "$nav_fields")
  sed -i '$d' "$r"            # drop the final "}" of class R
  printf '%s\n' "$body" >> "$r"
fi

# Library classes read their own R (e.g. androidx.appcompat.R$styleable). Instead of aapt's
# --extra-packages (a full copy of every field per library: ~100 MB of Java), each library
# package gets an R whose nested classes extend the app's: the JVM resolves a static field
# through the superclass, and all ids are the app's (one resource table).
R_APP="$T/generated-sources/r/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$R_APP"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$R_APP")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  dir="$T/generated-sources/r/${pkg//.//}"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
