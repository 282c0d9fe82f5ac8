// Stands in for a card issuer's 3-D Secure check by redirect (3DS1), which the payment provider
// would run: cards whose number starts with the range ENROLLED_RANGE are enrolled. An order paid
// with such a card is first answered with the redirect step (result code 30966): the issuer's page,
// served here, and the payment data that names the pending check. The customer confirms on that
// page, which sends the browser to the order's return address with the check's result (PaRes) and
// its reference (MD). The order sent again with those details and the payment data is placed; one
// without them, or with details of another check, is refused. Each check is used once.
// Cards of THREE_DS2_RANGE are enrolled in 3-D Secure 2, which begins with the device's identify
// step (result code 30964): the fingerprint token names this directory server, its public key (a
// key pair made here at start) and the check's transaction. The app's 3DS2 SDK gathers the device
// data, encrypts it to that key and sends the fingerprint back with the check's payment data. The
// order is placed once the fingerprint is whole and its device data decrypts with the directory
// server's key; a fingerprint for a check not begun here (or already used) is refused.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ThreeDsIssuer {

    /** The issuer's card range (its first six digits) enrolled in 3-D Secure. */
    static final String ENROLLED_RANGE = "400000";
    /** The issuer's card range enrolled in 3-D Secure 2. */
    static final String THREE_DS2_RANGE = "520000";
    /** The directory server this stand-in plays, and the protocol version it speaks. */
    static final String DIRECTORY_SERVER_ID = "F000000001";
    static final String MESSAGE_VERSION = "2.1.0";

    private final Backend backend;
    /** The checks not yet used, by their payment data. */
    private final Map<String, Check> checks = new ConcurrentHashMap<>();
    /** The 3DS2 identify steps not yet answered, by their payment data. */
    private final Map<String, Check> identifies = new ConcurrentHashMap<>();
    /** The directory server's key pair: the app's SDK encrypts the device data to its public half. */
    private final KeyPair directoryServerKey;

    private static final class Check {
        Backend.Account account;
        int cardId;
        String md;
        String returnUrl;
        String paRes;
    }

    ThreeDsIssuer(Backend backend) {
        this.backend = backend;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            directoryServerKey = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean enrolls(String digits) {
        return digits.startsWith(ENROLLED_RANGE);
    }

    static boolean enrolls2(String digits) {
        return digits.startsWith(THREE_DS2_RANGE);
    }

    /**
     * For an order paid with an enrolled wallet card: the redirect step when the order carries no
     * check's details, null when it carries those of a check confirmed for this customer and card
     * (then used up); other orders give null.
     */
    JsonObject step(Backend.Account account, JsonElement order) {
        JsonElement given = Backend.find(order, "payments", "payment");
        String cardId = given == null ? null : Backend.findString(given, "customerPaymentMethodId");
        JsonObject card = cardId == null ? null : AccountApi.card(account, Integer.parseInt(cardId));
        JsonElement threeDs = Backend.find(order, "threeDs");
        if (card != null && card.has("threeDs2Enrolled") && card.get("threeDs2Enrolled").getAsBoolean()) {
            return identify(account, Integer.parseInt(cardId), threeDs);
        }
        if (card == null || !card.has("threeDsEnrolled") || !card.get("threeDsEnrolled").getAsBoolean()) {
            return null;
        }
        String paymentData = Backend.findString(threeDs, "paymentData");
        if (paymentData != null) {
            Check check = checks.remove(paymentData);
            if (check == null || check.account != account || check.cardId != Integer.parseInt(cardId) || check.paRes == null
                    || !check.paRes.equals(Backend.findString(threeDs, "paRes"))
                    || !check.md.equals(Backend.findString(threeDs, "detailsMD"))) {
                throw new Backend.Fail(402, 40202, "The card's 3-D Secure check was not passed");
            }
            return null;
        }
        String returnUrl = Backend.findString(threeDs, "returnUrl");
        if (returnUrl == null) {
            throw new Backend.Fail(400, 40007, "The card needs a 3-D Secure check and the order gives no return address");
        }
        Check check = new Check();
        check.account = account;
        check.cardId = Integer.parseInt(cardId);
        check.md = UUID.randomUUID().toString();
        check.returnUrl = returnUrl;
        paymentData = UUID.randomUUID().toString();
        checks.put(paymentData, check);
        JsonObject redirect = new JsonObject();
        redirect.addProperty("method", "GET");
        redirect.addProperty("url", backend.baseUrl() + "/3ds/issuer?MD=" + check.md);
        redirect.addProperty("type", "redirect");
        redirect.addProperty("paymentData", paymentData);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", 30966);
        answer.add("threeDs2", Backend.holder("adyenDetails", Backend.holder("redirect", redirect)));
        return answer;
    }

    /**
     * 3DS2 for an enrolled card: the identify step when the order sends no fingerprint, null when it
     * sends a good one for an identify step begun here for this customer and card (then used up).
     */
    private JsonObject identify(Backend.Account account, int cardId, JsonElement threeDs) {
        JsonElement sent = Backend.find(threeDs, "identify");
        if (sent != null) {
            Check check = identifies.remove(String.valueOf(Backend.findString(sent, "paymentData")));
            if (check == null || check.account != account || check.cardId != cardId
                    || !fingerprints(Backend.findString(sent, "deviceFingerprint"))) {
                throw new Backend.Fail(402, 40202, "The card's 3-D Secure check was not passed");
            }
            return null;
        }
        Check check = new Check();
        check.account = account;
        check.cardId = cardId;
        check.md = UUID.randomUUID().toString();
        String paymentData = UUID.randomUUID().toString();
        identifies.put(paymentData, check);
        RSAPublicKey key = (RSAPublicKey) directoryServerKey.getPublic();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("e", base64Url(key.getPublicExponent()));
        jwk.addProperty("n", base64Url(key.getModulus()));
        jwk.addProperty("use", "enc");
        JsonObject token = new JsonObject();
        token.addProperty("directoryServerId", DIRECTORY_SERVER_ID);
        token.addProperty("directoryServerPublicKey", Base64.getEncoder().encodeToString(jwk.toString().getBytes(StandardCharsets.UTF_8)));
        token.addProperty("threeDSServerTransID", check.md);
        token.addProperty("threeDSMessageVersion", MESSAGE_VERSION);
        JsonObject identify = new JsonObject();
        identify.addProperty("fingerprintToken", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
        identify.addProperty("paymentData", paymentData);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", 30964);
        answer.add("threeDs2", Backend.holder("adyenDetails", Backend.holder("identify", identify)));
        return answer;
    }

    /**
     * A fingerprint is whole when it names the SDK's app, transaction, reference and ephemeral key in
     * this protocol version, and its device data (a compact JWE to the directory server's key) decrypts
     * to the device's data (DD).
     */
    private boolean fingerprints(String fingerprint) {
        try {
            JsonObject sdk = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(fingerprint), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String field : new String[] {"sdkAppID", "sdkTransID", "sdkReferenceNumber"}) {
                if (sdk.get(field).getAsString().isEmpty()) {
                    return false;
                }
            }
            return MESSAGE_VERSION.equals(sdk.get("messageVersion").getAsString())
                    && "EC".equals(sdk.getAsJsonObject("sdkEphemPubKey").get("kty").getAsString())
                    && JsonParser.parseString(new String(decrypt(sdk.get("sdkEncData").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject().has("DD");
        } catch (RuntimeException | GeneralSecurityException e) {
            return false;
        }
    }

    /** Decrypts a compact JWE (RSA-OAEP or RSA-OAEP-256; A128CBC-HS256, A256CBC-HS512 or AES-GCM) with the directory server's key. */
    private byte[] decrypt(String jwe) throws GeneralSecurityException {
        String[] part = jwe.split("\\.", -1);
        Base64.Decoder url = Base64.getUrlDecoder();
        JsonObject header = JsonParser.parseString(new String(url.decode(part[0]), StandardCharsets.UTF_8)).getAsJsonObject();
        String alg = header.get("alg").getAsString();
        String enc = header.get("enc").getAsString();
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
        MGF1ParameterSpec mgf = "RSA-OAEP-256".equals(alg) ? MGF1ParameterSpec.SHA256 : MGF1ParameterSpec.SHA1;
        rsa.init(Cipher.DECRYPT_MODE, directoryServerKey.getPrivate(), new OAEPParameterSpec(mgf.getDigestAlgorithm(), "MGF1", mgf, PSource.PSpecified.DEFAULT));
        byte[] cek = rsa.doFinal(url.decode(part[1]));
        byte[] iv = url.decode(part[2]);
        byte[] text = url.decode(part[3]);
        byte[] tag = url.decode(part[4]);
        byte[] aad = part[0].getBytes(StandardCharsets.US_ASCII);
        if (enc.endsWith("GCM")) {
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, iv));
            aes.updateAAD(aad);
            byte[] sealed = Arrays.copyOf(text, text.length + tag.length);
            System.arraycopy(tag, 0, sealed, text.length, tag.length);
            return aes.doFinal(sealed);
        }
        int half = cek.length / 2;
        Mac mac = Mac.getInstance(half == 16 ? "HmacSHA256" : "HmacSHA512");
        mac.init(new SecretKeySpec(cek, 0, half, mac.getAlgorithm()));
        mac.update(aad);
        mac.update(iv);
        mac.update(text);
        byte[] full = mac.doFinal(ByteBuffer.allocate(8).putLong(aad.length * 8L).array());
        if (!MessageDigest.isEqual(Arrays.copyOf(full, half), tag)) {
            throw new GeneralSecurityException("The device data's tag does not match");
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, half, half, "AES"), new IvParameterSpec(iv));
        return aes.doFinal(text);
    }

    private static String base64Url(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The issuer's page: GET shows the confirmation form of the check named by MD, POST confirms it. */
    void serve(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String md = query != null && query.startsWith("MD=") ? query.substring(3) : "";
        Check check = checks.values().stream().filter(c -> c.md.equals(md)).findFirst().orElse(null);
        if (check == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            check.paRes = UUID.randomUUID().toString();
            String back = check.returnUrl + (check.returnUrl.contains("?") ? "&" : "?") + "PaRes="
                    + URLEncoder.encode(check.paRes, StandardCharsets.UTF_8) + "&MD=" + md;
            exchange.getResponseHeaders().set("Location", back);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String alias = AccountApi.card(check.account, check.cardId).get("cardAlias").getAsString();
        byte[] page = ("<html><body><form method=\"post\" action=\"/3ds/issuer?MD=" + md + "\">"
                + "<p>Confirm the payment with your card " + alias + "</p>"
                + "<button type=\"submit\">Confirm</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
