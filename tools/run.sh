#!/usr/bin/env bash
# Starts the app on Robolectric against the stub backend; the user's actions come from standard input (README).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
# build first, apart: the build's own tools would read standard input
mvn -B -q test-compile "$@" </dev/null
mvn -B -q exec:java -Dexec.mainClass=think.hudson.device.RunApp -Dexec.classpathScope=test "$@"
