// Part of the stand-in loyalty backend: applies the API's Filters, Sorts, Page and PageSize query parameters to a list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Filters: terms joined by ',' (and); a term is name op value, with '|' between names or values (or). */
final class Sieve {
    private static final String[] OPS = {"!@=*", "!_=*", "==*", "!=*", "@=*", "_=*", "!@=", "!_=", "==", "!=", ">=", "<=", "@=", "_=", ">", "<"};

    private Sieve() {}

    static List<JsonObject> apply(List<JsonObject> in, String filters, String sorts, String page, String pageSize) {
        List<JsonObject> out = new ArrayList<>(in);
        if (filters != null && !filters.isBlank()) {
            for (String term : split(filters, ',')) {
                if (term.isBlank()) continue;
                Term t = parse(term.trim());
                if (t == null) throw new ApiError(400, "Invalid filter: " + term);
                // This stub filters on any name that some input object has and drops the others,
                // whereas the Sieve library filters only on properties marked as filterable or
                // mapped in its processor and by default ignores other names.
                t.names.removeIf(n -> in.stream().noneMatch(o -> field(o, n) != null));
                if (t.names.isEmpty()) continue;
                out.removeIf(o -> !t.matches(o));
            }
        }
        if (sorts != null && !sorts.isBlank()) {
            Comparator<JsonObject> cmp = null;
            for (String s : sorts.split(",")) {
                String name = s.trim();
                if (name.isEmpty()) continue;
                boolean desc = name.startsWith("-");
                String n = desc ? name.substring(1) : name;
                // Any field can be sorted on here, whereas Sieve sorts only on properties marked
                // as sortable or mapped.
                Comparator<JsonObject> c = (a, b) -> compare(field(a, n), field(b, n));
                if (desc) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            if (cmp != null) out.sort(cmp);
        }
        if (pageSize != null && !pageSize.isBlank()) {
            int size = Integer.parseInt(pageSize.trim());
            int p = page == null || page.isBlank() ? 1 : Math.max(1, Integer.parseInt(page.trim()));
            int from = Math.min(out.size(), (p - 1) * size), to = Math.min(out.size(), from + size);
            out = new ArrayList<>(out.subList(from, to));
        }
        return out;
    }

    /** Case-insensitive lookup of a property, with '.' between nested names. */
    static JsonElement field(JsonObject o, String path) {
        JsonElement cur = o;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            JsonElement next = null;
            for (Map.Entry<String, JsonElement> e : cur.getAsJsonObject().entrySet())
                if (e.getKey().equalsIgnoreCase(part)) { next = e.getValue(); break; }
            cur = next;
        }
        return cur;
    }

    private static final class Term {
        List<String> names; String op; List<String> values;

        boolean matches(JsonObject o) {
            boolean ci = op.endsWith("*"), neg = op.startsWith("!");
            String base = ci ? op.substring(0, op.length() - 1) : op;
            for (String n : names) {
                JsonElement f = field(o, n);
                boolean all = true, any = false;
                for (String v : values) {
                    boolean r = test(f, base, v, ci);
                    all &= r; any |= r;
                }
                if (neg ? all : any) return true;
            }
            return false;
        }
    }

    private static boolean test(JsonElement f, String op, String v, boolean ci) {
        if (f instanceof JsonArray) {
            boolean neg = op.startsWith("!");
            for (JsonElement e : f.getAsJsonArray()) if (test(e, op, v, ci) != neg) return !neg;
            return neg;
        }
        boolean isNull = f == null || f.isJsonNull();
        if (v.equalsIgnoreCase("null") && (op.equals("==") || op.equals("!="))) return isNull == op.equals("==");
        if (isNull) return op.startsWith("!");
        String s = f.isJsonPrimitive() ? f.getAsString() : f.toString();
        String a = ci ? s.toLowerCase() : s, b = ci ? v.toLowerCase() : v;
        switch (op) {
            case "==": return compare(f, v) == 0 || a.equals(b);
            case "!=": return compare(f, v) != 0 && !a.equals(b);
            case "@=": return a.contains(b);
            case "!@=": return !a.contains(b);
            case "_=": return a.startsWith(b);
            case "!_=": return !a.startsWith(b);
            case ">": return compare(f, v) > 0;
            case "<": return compare(f, v) < 0;
            case ">=": return compare(f, v) >= 0;
            case "<=": return compare(f, v) <= 0;
            default: return false;
        }
    }

    private static int compare(JsonElement f, String v) {
        if (f.isJsonPrimitive() && f.getAsJsonPrimitive().isNumber()) {
            try { return Double.compare(f.getAsDouble(), Double.parseDouble(v)); } catch (NumberFormatException ignore) { }
        }
        if (f.isJsonPrimitive() && f.getAsJsonPrimitive().isBoolean()) return f.getAsString().compareToIgnoreCase(v);
        return (f.isJsonPrimitive() ? f.getAsString() : f.toString()).compareTo(v);
    }

    static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
        if (an || bn) return an == bn ? 0 : an ? -1 : 1;
        if (b instanceof JsonPrimitive && ((JsonPrimitive) b).isNumber()) return compare(a, b.getAsString());
        return compare(a, b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }

    private static Term parse(String term) {
        for (int i = 0; i < term.length(); i++) {
            for (String op : OPS) {
                if (term.startsWith(op, i)) {
                    Term t = new Term();
                    String names = term.substring(0, i).trim();
                    if (names.startsWith("(") && names.endsWith(")")) names = names.substring(1, names.length() - 1);
                    t.names = new ArrayList<>();
                    for (String n : names.split("\\|")) if (!n.isBlank()) t.names.add(n.trim());
                    t.op = op;
                    t.values = split(term.substring(i + op.length()), '|');
                    return t.names.isEmpty() ? null : t;
                }
            }
        }
        return null;
    }

    /** Splits on sep, where a backslash escapes the next character. */
    private static List<String> split(String s, char sep) {
        List<String> parts = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) cur.append(s.charAt(++i));
            else if (c == sep) { parts.add(cur.toString()); cur.setLength(0); }
            else cur.append(c);
        }
        parts.add(cur.toString());
        return parts;
    }
}
