// Part of the stand-in loyalty backend: the in-memory store (seeded from seed.json) and the endpoints the app calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;

final class Backend {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JsonObject db;
    private final String base;
    /** token -> customer id */
    final Map<String, String> tokens = new HashMap<>();
    /** upload id -> {content type, bytes} */
    private final Map<String, Object[]> uploads = new HashMap<>();

    Backend(String seed, String base) {
        this.db = JsonParser.parseString(seed).getAsJsonObject();
        this.base = base;
        for (String c : new String[]{"resetRequests", "policyChoices", "orders", "messages", "cardRequests", "pushTokens", "uploadsLog"})
            if (!db.has(c)) db.add(c, new JsonArray());
    }

    // ---- store helpers ----

    List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(collection)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> where(String collection, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) if (p.test(o)) out.add(o);
        return out;
    }

    private JsonObject first(String collection, Predicate<JsonObject> p) {
        for (JsonObject o : all(collection)) if (p.test(o)) return o;
        return null;
    }

    private JsonObject byId(String collection, String id) {
        return id == null ? null : first(collection, o -> id.equalsIgnoreCase(s(o, "id")));
    }

    private void insert(String collection, JsonObject o) {
        JsonArray a = db.getAsJsonArray(collection), n = new JsonArray();
        n.add(o);
        n.addAll(a);
        db.add(collection, n);
    }

    private void append(String collection, JsonObject o) { db.getAsJsonArray(collection).add(o); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) if (s(o, k) != null) return s(o, k);
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(ISO); }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---- auth and scheme ----

    /** The customer id behind the Authorization header ("Bearer <token>" or the bare token), or 401. */
    private String auth(Req r) {
        String h = r.header("Authorization");
        String token = h == null ? null : h.replaceFirst("(?i)^bearer\\s+", "").trim();
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new ApiError(401, "Unauthorized");
        return id;
    }

    /** The scheme that an id or one of its aliases names, or null. */
    private JsonObject schemeOf(String idOrAlias) {
        if (idOrAlias == null) return null;
        return first("schemes", o -> idOrAlias.equalsIgnoreCase(s(o, "id"))
                || o.getAsJsonArray("aliases").asList().stream().anyMatch(a -> a.getAsString().equals(idOrAlias)));
    }

    /** The canonical id of the scheme named by the header, or 400. */
    private String scheme(Req r, String header) {
        String v = r.header(header);
        if (v == null || v.isBlank()) throw new ApiError(400, "The " + header + " header is required");
        JsonObject s = schemeOf(v.trim());
        if (s == null) throw new ApiError(400, "Scheme not found: " + v);
        return s(s, "id");
    }

    private void same(String customerId, String authId) {
        if (customerId != null && !customerId.equalsIgnoreCase(authId)) throw new ApiError(403, "Access to another customer's data is forbidden");
    }

    private JsonObject membership(String customerId, String schemeId) {
        return first("memberships", m -> customerId.equalsIgnoreCase(s(m, "customerId")) && schemeId.equals(s(m, "schemeId")));
    }

    private JsonObject member(String customerId, String schemeId) {
        JsonObject m = membership(customerId, schemeId);
        if (m == null) throw new ApiError(404, "The customer is not a member of this scheme");
        return m;
    }

    private JsonObject customer(String id) {
        JsonObject c = byId("customers", id);
        if (c == null) throw new ApiError(404, "Customer not found");
        return c;
    }

    // ---- output shapes ----

    private JsonObject customerOut(JsonObject c, String schemeId) {
        JsonObject m = member(s(c, "id"), schemeId);
        JsonObject o = c.deepCopy();
        o.remove("additionalFields");
        o.remove("referredBy");
        o.remove("device");
        o.addProperty("name", s(c, "firstName") + " " + s(c, "lastName"));
        o.addProperty("barCode", s(m, "barCode"));
        JsonArray fields = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("additionalFields")) {
            JsonObject f = e.getAsJsonObject();
            if (schemeId.equals(s(f, "schemeId"))) fields.add(f.deepCopy());
        }
        if (s(m, "barCode") != null) fields.add(obj("fieldId", "af-barcode", "key", "CustomerBarcode", "name", "CustomerBarcode", "value", s(m, "barCode"), "schemeId", schemeId));
        o.add("additionalCustomerFields", fields);
        JsonObject level = byId("levels", s(m, "levelId"));
        JsonArray levels = new JsonArray();
        if (level != null) levels.add(level);
        o.add("levels", levels);
        JsonArray detailed = new JsonArray();
        if (level != null) detailed.add(obj("levelId", s(level, "id"), "schemeId", schemeId, "name", s(level, "name")));
        o.add("detailedLevels", detailed);
        double points = m.get("points").getAsDouble();
        double rate = byId("schemes", schemeId).get("pointRedemptionPerCurrency").getAsDouble();
        o.add("balance", obj("pointsValue", points, "monetaryValue", Math.round(points / rate * 100) / 100.0));
        return o;
    }

    /** The GetAdditional / PutAdditional shape: {additionalFields, customer}. */
    private JsonObject profileOut(JsonObject c, String schemeId) {
        String id = s(c, "id");
        JsonArray fields = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("additionalFields")) {
            JsonObject f = e.getAsJsonObject();
            fields.add(obj("customerId", id, "fieldId", s(f, "fieldId"), "name", s(f, "name"), "key", s(f, "key"),
                    "additionalFieldTypeId", s(f, "schemeId"), "value", s(f, "value")));
        }
        JsonObject cu = c.deepCopy();
        for (String k : new String[]{"additionalFields", "referredBy", "device", "id"}) cu.remove(k);
        cu.addProperty("customerId", id);
        cu.addProperty("receiveMarketingMaterials", c.get("marketingSub").getAsBoolean());
        cu.addProperty("changeImage", false);
        JsonObject m = membership(id, schemeId);
        JsonArray detailed = new JsonArray();
        if (m != null) detailed.add(obj("levelId", s(m, "levelId"), "schemeId", schemeId));
        cu.add("detailedLevels", detailed);
        return obj("additionalFields", fields, "customer", cu);
    }

    private JsonObject schemeOut(JsonObject sc, String customerId) {
        JsonObject o = sc.deepCopy();
        o.remove("aliases");
        if (customerId != null) {
            JsonObject pol = sc.get("latestPolicy").isJsonNull() ? null : sc.getAsJsonObject("latestPolicy");
            JsonObject m = membership(customerId, s(sc, "id"));
            boolean accepted = pol == null || m.getAsJsonArray("acceptedPolicies").asList().stream()
                    .anyMatch(p -> p.getAsString().equals(s(pol, "id")));
            o.addProperty("isLatestPolicyAccepted", accepted);
        }
        return o;
    }

    private JsonObject outletOut(JsonObject outlet) {
        JsonObject o = outlet.deepCopy();
        JsonObject f = byId("franchises", s(outlet, "franchiseId"));
        if (f != null) o.add("franchise", obj("id", s(f, "id"), "name", s(f, "name"), "imageUrl", s(f, "imageUrl")));
        return o;
    }

    private JsonObject txOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("targetCustomerId");
        JsonObject sc = byId("schemes", s(t, "schemeId"));
        o.add("scheme", obj("id", s(sc, "id"), "name", s(sc, "name"), "currency", s(sc, "currency")));
        JsonObject outlet = byId("outlets", s(t, "outletId"));
        o.add("outlet", outlet == null ? JsonNull.INSTANCE : outletOut(outlet));
        JsonObject target = byId("customers", s(t, "targetCustomerId"));
        o.add("targetCustomer", target == null ? JsonNull.INSTANCE
                : obj("id", s(target, "id"), "firstName", s(target, "firstName"), "lastName", s(target, "lastName")));
        return o;
    }

    private JsonObject alertLinkedOut(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("alert", byId("alerts", s(l, "alertId")));
        o.add("customer", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject couponLinkedOut(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.add("coupon", byId("coupons", s(l, "couponId")));
        return o;
    }

    private JsonObject feedbackOut(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.remove("responses");
        o.add("feedback", byId("feedbackForms", s(l, "feedbackId")));
        JsonObject c = customer(s(l, "customerId"));
        JsonObject m = membership(s(c, "id"), s(l, "schemeId"));
        o.add("customer", obj("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "email", s(c, "email"),
                "areaCode", s(c, "areaCode"), "mobileNumber", s(c, "mobileNumber"), "barCode", m == null ? "" : s(m, "barCode"),
                "emailVerified", true, "isProfileGenerated", false, "onHold", false, "externalRefId", null, "additionalCustomerFields", new JsonArray()));
        return o;
    }

    private JsonArray paged(Req r, List<JsonObject> list) {
        return arr(Sieve.apply(list, r.q("Filters"), r.q("Sorts"), r.q("Page"), r.q("PageSize")));
    }

    private JsonObject transaction(String customerId, String schemeId, int type, double money, double points, String description,
                                   String outletId, String targetId, boolean isSend) {
        JsonObject t = obj("id", UUID.randomUUID().toString(), "customerId", customerId, "schemeId", schemeId, "outletId", outletId,
                "transactionType", type, "monetaryValue", money, "saleCurrency", "EUR", "pointValue", points, "description", description,
                "transactionDate", now(), "externalRefId", null, "isSend", isSend, "couponsUsed", new JsonArray(), "targetCustomerId", targetId);
        insert("transactions", t);
        return t;
    }

    private static void addPoints(JsonObject m, double delta) {
        m.addProperty("points", m.get("points").getAsDouble() + delta);
    }

    // ---- endpoints ----

    void routes(StubServer srv) {
        // account
        srv.on("POST", "api/token", r -> {
            String scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            String email = str(b, "email", "username"), pass = s(b, "password");
            JsonObject a = email == null ? null : first("accounts", x -> email.trim().equalsIgnoreCase(s(x, "email")));
            if (a == null || !s(a, "password").equals(pass)) throw new ApiError(400, "The e-mail or password is incorrect");
            if (a.get("suspended").getAsBoolean()) throw new ApiError(403, "This account is suspended");
            String id = s(a, "customerId");
            member(id, scheme);
            String token = UUID.randomUUID().toString().replace("-", "") + randomDigits(8);
            tokens.put(token, id);
            return obj("token", token, "customerId", id, "userId", id, "expiresIn", 86400);
        });
        srv.on("POST", "api/Account/ForgotPassword", r -> {
            scheme(r, "Scheme");
            String email = s(r.json(), "email");
            JsonObject a = email == null ? null : first("accounts", x -> email.trim().equalsIgnoreCase(s(x, "email")));
            if (a == null) throw new ApiError(404, "No account was found with this e-mail");
            append("resetRequests", obj("email", s(a, "email"), "customerId", s(a, "customerId"), "code", randomDigits(6), "createdDate", now()));
            return "An e-mail with instructions to reset your password was sent to " + s(a, "email");
        });
        srv.on("POST", "api/customer/PostAdditional", r -> {
            String scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            JsonObject c = b.has("customer") && b.get("customer").isJsonObject() ? b.getAsJsonObject("customer") : null;
            if (c == null) throw new ApiError(400, "The customer is required");
            String email = s(c, "email"), pass = s(c, "password");
            if (email == null || !email.contains("@")) throw new ApiError(400, "A valid e-mail is required");
            if (pass == null || pass.isEmpty()) throw new ApiError(400, "A password is required");
            if (first("accounts", x -> email.trim().equalsIgnoreCase(s(x, "email"))) != null)
                throw new ApiError(400, "A customer with this e-mail already exists");
            String id = UUID.randomUUID().toString();
            JsonObject nc = obj("id", id, "createdDate", now(), "profileImageUrl", null, "marketingSub", c.has("marketingSub") && c.get("marketingSub").getAsBoolean());
            for (String k : new String[]{"firstName", "lastName", "email", "areaCode", "mobileNumber", "dob", "addressLine1", "addressLine2", "town", "state", "postCode", "country"})
                nc.addProperty(k, s(c, k));
            nc.addProperty("email", email.trim());
            nc.add("gender", c.has("gender") ? c.get("gender") : JsonNull.INSTANCE);
            JsonArray fields = new JsonArray();
            if (b.has("additionalFields") && b.get("additionalFields").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("additionalFields")) {
                    JsonObject f = e.getAsJsonObject();
                    if (s(f, "key") == null) continue;
                    fields.add(obj("fieldId", "af-" + s(f, "key").toLowerCase(), "key", s(f, "key"), "name", s(f, "key"), "value", s(f, "value"), "schemeId", scheme));
                }
            nc.add("additionalFields", fields);
            String code = str(c, "referralCode", "referredBy");
            JsonObject ref = code == null || code.isBlank() ? null : first("referralCodes", x -> code.trim().equalsIgnoreCase(s(x, "code")));
            nc.addProperty("referredBy", ref == null ? null : s(ref, "customerId"));
            nc.add("device", c.has("device") ? c.get("device") : c.has("deviceData") ? c.get("deviceData") : JsonNull.INSTANCE);
            append("customers", nc);
            append("accounts", obj("email", email.trim(), "password", pass, "customerId", id, "suspended", false));
            JsonObject level = where("levels", l -> scheme.equals(s(l, "schemeId"))).stream()
                    .min((x, y) -> Integer.compare(x.get("threshold").getAsInt(), y.get("threshold").getAsInt())).orElse(null);
            append("memberships", obj("customerId", id, "schemeId", scheme, "levelId", level == null ? null : s(level, "id"), "points", 0,
                    "barCode", randomDigits(13), "acceptedPolicies", new JsonArray()));
            return customerOut(nc, scheme);
        });
        srv.on("PUT", "api/customer/PutAdditional", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            JsonObject in = b.has("customer") && b.get("customer").isJsonObject() ? b.getAsJsonObject("customer") : null;
            if (in == null) throw new ApiError(400, "The customer is required");
            String target = str(in, "customerId", "id");
            if (target == null) throw new ApiError(400, "The customer id is required");
            same(target, id);
            JsonObject c = customer(id);
            String email = s(in, "email");
            if (email != null && !email.equalsIgnoreCase(s(c, "email"))) {
                if (first("accounts", x -> email.trim().equalsIgnoreCase(s(x, "email"))) != null)
                    throw new ApiError(400, "A customer with this e-mail already exists");
                first("accounts", x -> id.equals(s(x, "customerId"))).addProperty("email", email.trim());
            }
            for (String k : new String[]{"firstName", "lastName", "email", "areaCode", "mobileNumber", "dob", "gender", "addressLine1", "addressLine2", "town", "state", "postCode", "country"})
                if (in.has(k) && !in.get(k).isJsonNull()) c.add(k, in.get(k));
            JsonElement sub = in.has("receiveMarketingMaterials") ? in.get("receiveMarketingMaterials") : in.get("marketingSub");
            if (sub != null && !sub.isJsonNull()) c.add("marketingSub", sub);
            if (b.has("additionalFields") && b.get("additionalFields").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("additionalFields")) {
                    JsonObject f = e.getAsJsonObject();
                    String key = s(f, "key");
                    if (key == null) continue;
                    JsonObject old = null;
                    for (JsonElement x : c.getAsJsonArray("additionalFields"))
                        if (key.equalsIgnoreCase(s(x.getAsJsonObject(), "key"))) old = x.getAsJsonObject();
                    if (old == null) c.getAsJsonArray("additionalFields").add(old = obj("fieldId", "af-" + key.toLowerCase(), "key", key, "name", key, "schemeId", scheme));
                    old.addProperty("value", s(f, "value"));
                }
            return profileOut(c, scheme);
        });
        srv.on("POST", "api/CustomerPolicy", r -> {
            String id = auth(r), scheme = scheme(r, "X-Scheme");
            JsonObject b = r.json();
            same(s(b, "customerId"), id);
            String policyId = s(b, "policyId");
            JsonObject sc = byId("schemes", scheme);
            if (policyId == null || sc.get("latestPolicy").isJsonNull() || !policyId.equals(s(sc.getAsJsonObject("latestPolicy"), "id")))
                throw new ApiError(404, "Policy not found");
            if (!b.has("choice") || b.get("choice").isJsonNull()) throw new ApiError(400, "The choice is required");
            int choice = b.get("choice").getAsInt();
            JsonArray accepted = member(id, scheme).getAsJsonArray("acceptedPolicies");
            JsonArray kept = new JsonArray();
            for (JsonElement e : accepted) if (!e.getAsString().equals(policyId)) kept.add(e);
            if (choice == 0) kept.add(policyId);
            member(id, scheme).add("acceptedPolicies", kept);
            append("policyChoices", obj("customerId", id, "policyId", policyId, "choice", choice, "createdDate", now()));
            return null;
        });
        srv.on("PUT", "api/Customer/Suspend/([^/]+)", r -> {
            String id = auth(r);
            scheme(r, "X-Scheme");
            same(r.seg(1), id);
            first("accounts", x -> id.equals(s(x, "customerId"))).addProperty("suspended", true);
            tokens.values().removeIf(id::equals);
            return obj("id", id, "suspended", true);
        });

        // customer
        srv.on("GET", "api/Customer/GetSchemes", r -> {
            String id = auth(r);
            scheme(r, "Scheme");
            same(r.q("id"), id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : where("memberships", m -> id.equals(s(m, "customerId")))) out.add(schemeOut(byId("schemes", s(m, "schemeId")), id));
            return arr(out);
        });
        srv.on("GET", "api/Customer/GetStatement", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.q("customerId"), id);
            JsonObject c = customerOut(customer(id), scheme);
            JsonObject bal = c.getAsJsonObject("balance");
            return obj("customerId", id, "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "points", (int) bal.get("pointsValue").getAsDouble(),
                    "money", bal.get("monetaryValue").getAsDouble(), "currency", s(byId("schemes", scheme), "currency"),
                    "imageUrl", s(c, "profileImageUrl"), "barCode", s(c, "barCode"));
        });
        srv.on("GET", "api/Customer/GetAdditional", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.q("customerId"), id);
            return profileOut(customer(id), scheme);
        });
        srv.on("GET", "api/Customer/([^/]+)", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.seg(1), id);
            return customerOut(customer(id), scheme);
        });

        // history and messages
        srv.on("GET", "api/Transaction", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : where("transactions", t -> id.equals(s(t, "customerId")) && scheme.equals(s(t, "schemeId")))) list.add(txOut(t));
            return paged(r, list);
        });
        srv.on("GET", "api/AlertsLinked", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("alertsLinked", l -> id.equals(s(l, "customerId")) && !l.get("isDeleted").getAsBoolean())) {
                JsonObject o = alertLinkedOut(l);
                if (scheme.equals(s(o.getAsJsonObject("alert"), "schemeId"))) list.add(o);
            }
            return paged(r, list);
        });
        srv.on("PUT", "api/AlertsLinked/([^/]+)", r -> {
            String id = auth(r);
            scheme(r, "Scheme");
            JsonObject l = byId("alertsLinked", r.seg(1));
            if (l == null || !id.equals(s(l, "customerId"))) throw new ApiError(404, "Alert not found");
            JsonObject b = r.json();
            if (!b.has("status")) throw new ApiError(400, "The status is required");
            l.add("status", b.get("status"));
            l.addProperty("updatedDate", now());
            l.addProperty("updatedBy", id);
            return alertLinkedOut(l);
        });
        srv.on("POST", "api/Message", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            same(s(b, "customerId"), id);
            if (s(b, "text") == null) throw new ApiError(400, "The text is required");
            JsonObject msg = obj("id", UUID.randomUUID().toString(), "customerId", id, "schemeId", scheme, "text", s(b, "text"),
                    "type", b.has("type") ? b.get("type").getAsInt() : 0, "imageUrls", b.has("imageUrls") ? b.get("imageUrls") : new JsonArray(), "createdDate", now());
            append("messages", msg);
            return msg;
        });
        srv.on("POST", "api/Upload", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            return obj("url", store(r, id, scheme));
        });
        srv.on("POST", "api/Upload/ProfilePicture", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.q("customerId"), id);
            customer(id).addProperty("profileImageUrl", store(r, id, scheme));
            return profileOut(customer(id), scheme);
        });
        srv.on("GET", "uploads/([^/]+)", r -> {
            Object[] f = uploads.get(r.seg(1));
            if (f == null) throw new ApiError(404, "File not found");
            return new Raw(200, (String) f[0], (byte[]) f[1]);
        });

        // coupons
        srv.on("GET", "api/CouponsLinked", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.q("customerId"), id);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("couponsLinked", l -> id.equals(s(l, "customerId")))) {
                JsonObject o = couponLinkedOut(l);
                if (scheme.equals(s(o.getAsJsonObject("coupon"), "schemeId"))) list.add(o);
            }
            return paged(r, list);
        });
        srv.on("GET", "api/Coupon/([^/]+)", r -> {
            auth(r);
            String scheme = scheme(r, "Scheme");
            JsonObject c = byId("coupons", r.seg(1));
            if (c == null || !scheme.equals(s(c, "schemeId"))) throw new ApiError(404, "Coupon not found");
            return c;
        });
        srv.on("POST", "api/CouponQRCode/postcouponqrcode", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            same(r.q("customerId"), id);
            JsonObject c = byId("coupons", r.q("couponId"));
            if (c == null || !scheme.equals(s(c, "schemeId"))) throw new ApiError(404, "Coupon not found");
            if (s(c, "to").compareTo(now()) < 0) throw new ApiError(400, "This coupon has expired");
            if (first("couponsLinked", l -> id.equals(s(l, "customerId")) && s(c, "id").equals(s(l, "couponId")) && l.get("usesLeft").getAsInt() > 0) != null)
                throw new ApiError(400, "You already have this coupon");
            int uses = c.get("usesPerCustomer").getAsInt();
            JsonObject l = obj("id", UUID.randomUUID().toString(), "couponId", s(c, "id"), "customerId", id, "favorite", false,
                    "barCode", randomDigits(9), "usesLeft", uses, "initialNumberOfUses", uses, "to", s(c, "to"));
            insert("couponsLinked", l);
            return couponLinkedOut(l);
        });

        // catalogue, brands and outlets
        srv.on("GET", "api/Franchise", r -> { auth(r); return paged(r, inScheme("franchises", scheme(r, "Scheme"))); });
        srv.on("GET", "api/Franchise/([^/]+)", r -> {
            auth(r);
            JsonObject f = byId("franchises", r.seg(1));
            if (f == null || !scheme(r, "Scheme").equals(s(f, "schemeId"))) throw new ApiError(404, "Franchise not found");
            return f;
        });
        srv.on("GET", "api/Category", r -> { auth(r); return paged(r, inScheme("categories", scheme(r, "Scheme"))); });
        srv.on("GET", "api/Outlet", r -> {
            auth(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : inScheme("outlets", scheme(r, "Scheme"))) list.add(outletOut(o));
            return paged(r, list);
        });
        srv.on("GET", "api/Product", r -> {
            auth(r);
            String scheme = scheme(r, "Scheme");
            return paged(r, where("products", p -> scheme.equals(s(p, "schemeId")) && !p.get("hidden").getAsBoolean()));
        });
        srv.on("GET", "api/Level", r -> { auth(r); return paged(r, inScheme("levels", scheme(r, "Scheme"))); });
        srv.on("GET", "api/Level/([^/]+)", r -> {
            auth(r);
            JsonObject l = byId("levels", r.seg(1));
            if (l == null || !scheme(r, "Scheme").equals(s(l, "schemeId"))) throw new ApiError(404, "Level not found");
            return l;
        });

        // points
        srv.on("POST", "api/Checkout", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            same(s(b, "customerId"), id);
            JsonObject p = byId("products", s(b, "productId"));
            if (p == null || !scheme.equals(s(p, "schemeId"))) throw new ApiError(404, "Product not found");
            int receiveBy = b.has("receiveBy") ? b.get("receiveBy").getAsInt() : p.get("receiveBy").getAsInt();
            JsonElement address = b.get("address");
            if (receiveBy == 0 && (address == null || address.isJsonNull())) throw new ApiError(400, "A delivery address is required");
            int productWay = p.get("receiveBy").getAsInt();
            if ((productWay == 0 || productWay == 1) && receiveBy != productWay)
                throw new ApiError(400, productWay == 0 ? "This reward can only be delivered" : "This reward can only be picked up");
            JsonObject m = member(id, scheme);
            int price = p.get("pointsValue").getAsInt();
            if (m.get("points").getAsDouble() < price) throw new ApiError(400, "You do not have enough points for this reward");
            addPoints(m, -price);
            transaction(id, scheme, 3, 0, price, "Reward: " + s(p, "name"), null, null, false);
            JsonObject order = obj("id", UUID.randomUUID().toString(), "customerId", id, "productId", s(p, "id"), "pointsValue", price,
                    "receiveBy", receiveBy, "address", address == null ? JsonNull.INSTANCE : address, "createdDate", now());
            append("orders", order);
            return order;
        });
        srv.on("POST", "api/PointBalance/send", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            String from = digits(s(b, "numberFrom")), to = digits(s(b, "numberTo"));
            String pts = str(b, "pointsNumber", "points");
            int points = pts == null ? 0 : (int) Double.parseDouble(pts);
            JsonObject sender = first("customers", c -> !from.isEmpty() && from.equals(digits(s(c, "areaCode")) + digits(s(c, "mobileNumber"))));
            if (sender == null || !id.equals(s(sender, "id"))) throw new ApiError(403, "You can only send points from your own phone number");
            JsonObject receiver = first("customers", c -> !to.isEmpty() && to.equals(digits(s(c, "areaCode")) + digits(s(c, "mobileNumber"))));
            if (receiver == null || membership(s(receiver, "id"), scheme) == null) throw new ApiError(404, "No member was found with this phone number");
            if (s(receiver, "id").equals(id)) throw new ApiError(400, "You cannot send points to yourself");
            if (points <= 0) throw new ApiError(400, "The points must be more than 0");
            JsonObject mf = member(id, scheme), mt = member(s(receiver, "id"), scheme);
            if (mf.get("points").getAsDouble() < points) throw new ApiError(400, "Insufficient points");
            addPoints(mf, -points);
            addPoints(mt, points);
            transaction(id, scheme, 2, 0, points, "Points sent", null, s(receiver, "id"), true);
            transaction(s(receiver, "id"), scheme, 1, 0, points, "Points received", null, id, false);
            return obj("numberFrom", s(b, "numberFrom"), "numberTo", s(b, "numberTo"), "points", points, "balance", mf.get("points").getAsDouble());
        });

        // other account services
        srv.on("POST", "api/CardRequest", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.body.length == 0 ? new JsonObject() : r.json();
            same(s(b, "customerId"), id);
            JsonObject c = customer(id);
            JsonObject req = obj("id", UUID.randomUUID().toString(), "customerId", id, "schemeId", scheme, "request", b,
                    "addressLine1", s(c, "addressLine1"), "addressLine2", s(c, "addressLine2"), "town", s(c, "town"), "postCode", s(c, "postCode"),
                    "country", s(c, "country"), "createdDate", now());
            append("cardRequests", req);
            return req;
        });
        srv.on("GET", "api/Referral/Code", r -> {
            String id = auth(r);
            String scheme = scheme(r, "X-Scheme");
            member(id, scheme);
            JsonObject ref = first("referralCodes", x -> id.equals(s(x, "customerId")));
            if (ref == null) {
                String name = s(customer(id), "firstName");
                String prefix = name == null ? "" : name.toUpperCase().replaceAll("[^A-Z]", "");
                ref = obj("customerId", id, "code", prefix.substring(0, Math.min(4, prefix.length())) + randomDigits(4));
                append("referralCodes", ref);
            }
            String code = s(ref, "code");
            return obj("code", code, "message", "Join " + s(byId("schemes", scheme), "name") + " with my referral code " + code
                    + " and we both get bonus points: https://rewards.example/join?code=" + code);
        });
        srv.on("GET", "api/FeedbackLinked", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("feedbackLinked", l -> id.equals(s(l, "customerId")) && scheme.equals(s(l, "schemeId")))) list.add(feedbackOut(l));
            return paged(r, list);
        });
        srv.on("POST", "api/FeedbackLinked/Submit", r -> {
            String id = auth(r);
            scheme(r, "Scheme");
            JsonObject b = r.json();
            JsonObject l = byId("feedbackLinked", s(b, "feedbackLinkedId"));
            if (l == null || !id.equals(s(l, "customerId"))) throw new ApiError(404, "Feedback not found");
            if (l.get("submitted").getAsBoolean()) throw new ApiError(400, "This feedback was already submitted");
            JsonObject form = byId("feedbackForms", s(l, "feedbackId"));
            JsonArray responses = b.has("response") && b.get("response").isJsonArray() ? b.getAsJsonArray("response") : new JsonArray();
            if (responses.isEmpty()) throw new ApiError(400, "At least one answer is required");
            for (JsonElement e : responses) {
                JsonObject resp = e.getAsJsonObject();
                JsonObject q = null;
                for (JsonElement x : form.getAsJsonArray("questions")) if (x.getAsJsonObject().get("id").getAsString().equals(s(resp, "questionId"))) q = x.getAsJsonObject();
                if (q == null) throw new ApiError(400, "Unknown question: " + s(resp, "questionId"));
                boolean known = false;
                for (JsonElement x : q.getAsJsonArray("answers")) known |= x.getAsJsonObject().get("id").getAsString().equals(s(resp, "answerId"));
                if (!known && (s(resp, "customResponse") == null || s(resp, "customResponse").isEmpty())) throw new ApiError(400, "Unknown answer: " + s(resp, "answerId"));
            }
            l.addProperty("submitted", true);
            l.add("responses", responses);
            l.addProperty("updatedDate", now());
            return null;
        });
        srv.on("POST", "api/PushToken/Replace", r -> {
            String id = auth(r), scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            same(s(b, "customerId"), id);
            String old = s(b, "oldToken"), neu = s(b, "newToken");
            if (neu == null || neu.isBlank()) throw new ApiError(400, "The new token is required");
            db.add("pushTokens", arr(where("pushTokens", t -> !(id.equals(s(t, "customerId")) && (old == null || old.equals(s(t, "token")))))));
            JsonObject t = obj("id", UUID.randomUUID().toString(), "customerId", id, "schemeId", scheme, "token", neu, "createdDate", now(), "updatedDate", now());
            append("pushTokens", t);
            return t;
        });
        srv.on("POST", "api/PushToken", r -> {
            String scheme = scheme(r, "Scheme");
            JsonObject b = r.json();
            JsonObject t = obj("id", UUID.randomUUID().toString(), "customerId", s(b, "customerId"), "schemeId", scheme, "token", str(b, "token", "pushToken"),
                    "request", b, "createdDate", now());
            append("pushTokens", t);
            return t;
        });
        srv.on("DELETE", "api/PushToken", r -> {
            String id = auth(r);
            scheme(r, "Scheme");
            String token = r.q("token");
            db.add("pushTokens", arr(where("pushTokens", t -> !(id.equals(s(t, "customerId")) && s(t, "token") != null && s(t, "token").equals(token)))));
            return null;
        });

        // scheme content and helpers (no Authorization)
        srv.on("GET", "api/AdditionalSchemeFields/byKey/([^/]+)", r -> {
            String scheme = scheme(r, "Scheme"), key = r.seg(1);
            JsonObject f = first("schemeFields", x -> scheme.equals(s(x, "schemeId")) && key.equalsIgnoreCase(s(x, "key")));
            if (f == null) throw new ApiError(404, "The Id doesn't match any existing Additional Scheme Field");
            // -Dstubs.requiredVersion=N: the app version that the backend requires (run command, tests)
            String required = System.getProperty("stubs.requiredVersion");
            if (required != null && key.equalsIgnoreCase("Android:RequiredVersion")) f.addProperty("value", required);
            return f;
        });
        srv.on("GET", "api/Scheme", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sc : all("schemes")) list.add(schemeOut(sc, null));
            return paged(r, list);
        });
        srv.on("GET", "api/Scheme/GetAdditional", r -> {
            String scheme = scheme(r, "Scheme");
            JsonObject o = schemeOut(byId("schemes", scheme), null);
            o.add("additionalSchemeFields", arr(inScheme("schemeFields", scheme)));
            return o;
        });
        srv.on("GET", "api/Scheme/([^/]+)", r -> {
            JsonObject sc = schemeOf(r.seg(1));
            if (sc == null) throw new ApiError(404, "Scheme not found");
            return schemeOut(sc, null);
        });
        srv.on("GET", "api/Helpers/Countries", r -> arr(all("countries")));
        srv.on("GET", "api/helpers/mobilecode", r -> arr(all("areaCodes")));
        srv.on("GET", "api/Helpers/Towns", r -> {
            scheme(r, "Scheme");
            String cc = r.q("countryCode");
            if (cc == null || cc.isBlank()) throw new ApiError(400, "The countryCode is required");
            JsonArray out = new JsonArray();
            JsonElement towns = db.getAsJsonObject("towns").get(cc.trim().toUpperCase());
            if (towns != null) for (JsonElement t : towns.getAsJsonArray()) out.add(obj("name", t.getAsString()));
            return out;
        });

        // images and the news feed
        srv.on("GET", "api/BarCode/barcode", r -> {
            String v = r.q("barcode");
            if (v == null || v.isEmpty()) throw new ApiError(400, "The barcode is required");
            try {
                return StubServer.barcode(v);
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "Cannot encode this barcode: " + e.getMessage());
            }
        });
        srv.on("GET", "images/([^/]+)", r -> StubServer.picture(r.seg(1)));
        srv.on("GET", "files/flamelink/media/([^/]+)", r -> StubServer.picture(r.seg(1)));
        srv.on("GET", "feed/?", r -> new Raw(200, "application/rss+xml; charset=utf-8", rss().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private List<JsonObject> inScheme(String collection, String scheme) {
        return where(collection, o -> scheme.equals(s(o, "schemeId")));
    }

    private String store(Req r, String customerId, String scheme) {
        Object[] f = r.part("file");
        if (f == null || ((byte[]) f[1]).length == 0) throw new ApiError(400, "The file is required");
        String id = UUID.randomUUID() + (((String) f[0]).contains("png") ? ".png" : ((String) f[0]).contains("jp") ? ".jpg" : "");
        uploads.put(id, f);
        Object[] d = r.part("description");
        append("uploadsLog", obj("id", id, "customerId", customerId, "schemeId", scheme, "contentType", f[0], "size", ((byte[]) f[1]).length,
                "description", d == null ? null : new String((byte[]) d[1], java.nio.charset.StandardCharsets.UTF_8), "createdDate", now()));
        return base + "uploads/" + id;
    }

    private String rss() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\" "
                + "xmlns:content=\"http://purl.org/rss/1.0/modules/content/\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n<channel>\n"
                + "<title>News</title><link>" + base + "feed/</link><description>Store news</description>\n");
        for (JsonObject n : all("news")) {
            b.append("<item><title>").append(xml(s(n, "title"))).append("</title><link>").append(xml(s(n, "link")))
                    .append("</link><guid>").append(xml(s(n, "guid"))).append("</guid><pubDate>").append(xml(s(n, "pubDate")))
                    .append("</pubDate><description>").append(xml(s(n, "description"))).append("</description>")
                    .append(s(n, "content") == null ? "" : "<content:encoded><![CDATA[" + s(n, "content") + "]]></content:encoded>")
                    .append("<media:content url=\"").append(xml(s(n, "image")))
                    .append("\" medium=\"image\"/></item>\n");
        }
        return b.append("</channel>\n</rss>\n").toString();
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
