// Stands in for the app's backend API: tokens, customer accounts and profiles, and the payment
// wallet, e-mail verification, password reset, single sign-on state, the voice survey and the
// feedback comments sent through the customer service's profile update. Everything
// is kept in memory; a card is registered without any payment provider, and a mail the backend would
// send goes to its outbox (Backend.mailTo). No payment provider stands behind it: the card
// authentication steps are refused; a card entered on the provider's page, a pay-now account linked
// through the provider's approval page and a wallet account linked through the wallet provider's
// approval page go through pages this server serves itself (see addPaymentMethod, addPayNow,
// walletProvider), and a card from the provider's card component is read with the key this server
// hands it (CardEncryption). A sign-up or sign-in
// through a social provider reads the provider's user id from the subject of its ID token (no
// provider's key is here to check its signature): a sign-up links that id to the new account, a
// sign-in finds the account linked to it, or answers that none is registered. It tells whether an
// e-mail address has an account (before sign-in or sign-up), and keeps the last location event of
// each signed-in customer (the restaurant nearest to them, for the messages it would send).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountApi implements Backend.Api {

    private final Backend backend;
    private final AtomicInteger nextCardId = new AtomicInteger(1);
    /** The last location event of each customer, as sent. */
    final Map<Backend.Account, JsonObject> locationEvents = new java.util.concurrent.ConcurrentHashMap<>();
    /** The account linked to each social sign-in, by provider and the provider's user id. */
    private final Map<String, Backend.Account> socialIds = new java.util.concurrent.ConcurrentHashMap<>();

    AccountApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public JsonElement handle(Backend.Call call) {
        switch (call.endpoint) {
            case "authToken":
                return clientToken(call);
            case "registration":
                return register(call);
            case "login":
                return login(call);
            case "accessToken":
                return refresh(call);
            case "logout":
                backend.sessions.remove(call.bearer);
                return new JsonObject();
            case "viewProfile":
                return Backend.holder("customerInformation", profile(call.account()));
            case "updateProfile":
                return updateProfile(call);
            case "deleteAccount":
                return deleteAccount(call);
            case "changePassword":
                return changePassword(call);
            case "changeEmail":
                return changeEmail(call);
            case "viewPaymentMethods":
                return wallet(call.account());
            case "addCard":
                return addCard(call);
            case "deletePaymentMethod":
                return deleteCard(call);
            case "resendVerification":
                sendActivation(known(Backend.findString(call.body, "loginUsername")));
                return new JsonObject();
            case "verification":
                return verify(call);
            case "resendActivateAndSignin":
                return resendActivateAndSignIn(call);
            case "activateandsignin":
                return activateAndSignIn(call);
            case "initResetPassword":
                return initResetPassword(call);
            case "resetPassword":
                return resetPassword(call);
            case "ssoState":
                return ssoState(call);
            case "voiceSurveyTransaction":
                return voiceSurvey(call);
            case "dcsUpdateProfile":
                return feedback(call);
            case "addKlarnaPayNow":
                return addPayNow(call);
            case "addKlarnaPayNowRedirect":
                return completePayNow(call);
            case "addPaymentMethod":
                return addPaymentMethod(call);
            case "addPayPalRedirect":
                return linkWalletAccount(call);
            case "identify":
            case "challenge":
            case "redirect":
                call.account();
                throw new Backend.Fail(409, 40920, "No payment provider is set up for this market");
            case "emailIdentity":
                return emailIdentity(call.bodyObject());
            case "locationEvent":
                return locationEvent(call);
            case "linkAccount":
                return registerSocial(call.bodyObject());
            default:
                return setDefaultCard(call);
        }
    }

    /**
     * Whether the address has an account: none (41447), one not verified yet (41463), or one that
     * signs in with a password where another service's sign-in is asked about (41482).
     */
    private JsonElement emailIdentity(JsonObject body) {
        String email = Backend.findString(body, "customerIdentifier");
        Backend.Account account = email == null ? null : backend.accounts.get(email.trim().toLowerCase());
        if (account == null) {
            throw new Backend.Fail(404, 41447, "No account with this email address");
        }
        String provider = Backend.findString(body, "registrationType");
        if (socialIds.entrySet().stream().anyMatch(e -> e.getValue() == account && e.getKey().startsWith(provider + ":"))) {
            return Backend.holder("customerIdentifier", new com.google.gson.JsonPrimitive(account.email));
        }
        if (!"traditional".equalsIgnoreCase(Backend.findString(body, "registrationType"))) {
            throw new Backend.Fail(409, 41482, "This email address signs in with a password");
        }
        if (!account.verified) {
            throw new Backend.Fail(403, 41463, "The email address is not verified yet");
        }
        return Backend.holder("customerIdentifier", new com.google.gson.JsonPrimitive(account.email));
    }

    /** Keeps the customer's location event; it must name the customer's own address. */
    private JsonElement locationEvent(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject event = call.bodyObject();
        if (!account.email.equalsIgnoreCase(String.valueOf(Backend.findString(event, "emailAddress")).trim())) {
            throw new Backend.Fail(403, 40301, "The event names another customer");
        }
        locationEvents.put(account, event.deepCopy());
        return event;
    }

    /** Client credentials: the Basic authorization must carry the app's id and secret. */
    private JsonElement clientToken(Backend.Call call) {
        JsonObject params = backend.endpointConfiguration().getAsJsonObject("sdkParams");
        String expected = params.get("clientId").getAsString() + ":" + params.get("clientSecret").getAsString();
        String basic = call.basicAuth;
        String given = basic == null ? null
                : new String(Base64.getDecoder().decode(basic), StandardCharsets.UTF_8);
        if (!expected.equals(given) || !"client_credentials".equals(call.query.get("grantType"))) {
            throw new Backend.Fail(401, 40102, "Invalid client credentials");
        }
        return token(new Backend.Session(null));
    }

    private JsonElement register(Backend.Call call) {
        JsonObject body = call.bodyObject();
        String email = email(body);
        String password = Backend.findString(body, "password");
        // A sign-up that asks for a mailed sign-in link (sendMagicLink) sets no password.
        boolean magicLink = body.has("sendMagicLink") && body.get("sendMagicLink").getAsBoolean();
        if (email == null || (!magicLink || password != null) && (password == null || password.length() < 6)) {
            throw new Backend.Fail(400, 40002, "An email address and a password of at least 6 characters are required");
        }
        Backend.Account account = new Backend.Account();
        account.email = email;
        account.password = password;
        if (backend.accounts.putIfAbsent(email, account) != null) {
            throw new Backend.Fail(409, 41485, "An account with this email address already exists");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"firstName", "lastName"}) {
            info.addProperty(key, Backend.findString(body, key));
        }
        account.profile.add("info", info);
        String phone = Backend.findString(body, "phoneNumber");
        if (phone != null) {
            JsonObject number = new JsonObject();
            number.addProperty("number", phone);
            number.addProperty("primaryInd", "Y");
            JsonArray phones = new JsonArray();
            phones.add(number);
            account.profile.add("phone", phones);
        }
        String zipCode = Backend.findString(body, "zipCode");
        if (zipCode != null) {
            JsonObject line = new JsonObject();
            line.addProperty("zipCode", zipCode);
            line.addProperty("country", Backend.findString(body, "country"));
            JsonObject detail = new JsonObject();
            detail.add("addressLineDetails", line);
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject address = new JsonObject();
            address.add("details", details);
            address.addProperty("primaryStatus", "Y");
            JsonArray addresses = new JsonArray();
            addresses.add(address);
            account.profile.add("address", addresses);
        }
        // The profile always lists the subscriptions: those chosen at sign-up, else none; a sign-up form's
        // marketing opt-in (optInForMarketing) is the e-mail marketing subscription (10).
        JsonElement subscriptions = Backend.find(body, "subscriptions");
        JsonElement marketing = Backend.find(body, "optInForMarketing");
        if (subscriptions == null && marketing != null && marketing.getAsBoolean()) {
            JsonObject emailMarketing = new JsonObject();
            emailMarketing.addProperty("subscriptionId", "10");
            emailMarketing.addProperty("optInStatus", "Y");
            subscriptions = new JsonArray();
            subscriptions.getAsJsonArray().add(emailMarketing);
        }
        account.profile.add("subscriptions", subscriptions != null ? subscriptions : new JsonArray());
        account.profile.add("preferences", defaultPreferences());
        sendActivation(account);
        return token(new Backend.Session(account));
    }

    /**
     * The communication preferences a new account starts with, as the profile holds them: e-mail
     * marketing (2) and the punch-card and everyday offer mails (8, 9), each on for e-mail and the
     * app. updateProfile keeps the changes sent to them.
     */
    private static JsonArray defaultPreferences() {
        JsonArray preferences = new JsonArray();
        for (int id : new int[]{2, 8, 9}) {
            JsonObject details = new JsonObject();
            details.addProperty("email", "Y");
            details.addProperty("mobileApp", "Y");
            JsonObject preference = new JsonObject();
            preference.addProperty("preferenceId", id);
            preference.add("details", details);
            preferences.add(preference);
        }
        addFoodPreferences(preferences);
        return preferences;
    }

    /**
     * The food preferences a new account starts with, each off: vegetarian (20), gluten free (21)
     * and dairy free (22), the ids the app's configuration lists. updateProfile keeps the changes.
     */
    private static void addFoodPreferences(JsonArray preferences) {
        for (int id : new int[]{20, 21, 22}) {
            JsonObject details = new JsonObject();
            details.addProperty("enabled", "N");
            JsonObject preference = new JsonObject();
            preference.addProperty("preferenceId", id);
            preference.add("details", details);
            preferences.add(preference);
        }
    }

    private JsonElement login(Backend.Call call) {
        JsonObject body = call.bodyObject();
        String provider = Backend.findString(body, "provider");
        if (provider != null && !provider.isEmpty()) {
            return socialLogin(body, provider);
        }
        Backend.Account account = backend.accounts.get(String.valueOf(email(body)));
        if (account == null || account.password == null || !account.password.equals(Backend.findString(body, "password"))) {
            throw new Backend.Fail(401, 31640, "The email address or password is wrong");
        }
        return token(new Backend.Session(account));
    }

    /**
     * Signs in the account linked to the social sign-in: the request's user id (internalId) must be
     * the subject of the provider's token; an id linked to no account is not registered (41447).
     */
    private JsonElement socialLogin(JsonObject body, String provider) {
        String subject = subject(Backend.findString(body, "token"));
        if (subject == null || !subject.equals(Backend.findString(body, "internalId"))) {
            throw new Backend.Fail(401, 40103, "The sign-in of " + provider + " is not valid");
        }
        Backend.Account account = socialIds.get(provider + ":" + subject);
        if (account == null || backend.accounts.get(account.email) != account) {
            throw new Backend.Fail(404, 41447, "No account is registered with this sign-in");
        }
        return token(new Backend.Session(account));
    }

    /**
     * Registers the customer of a social sign-in, linked to the provider's user id (the token's
     * subject); the address the token names counts as verified.
     */
    private JsonElement registerSocial(JsonObject body) {
        String provider = Backend.findString(body, "provider");
        String token = Backend.findString(body, "token");
        String subject = subject(token);
        String email = email(body);
        if (provider == null || subject == null || email == null) {
            throw new Backend.Fail(400, 40005, "A provider, its token and an email address are required");
        }
        Backend.Account account = new Backend.Account();
        account.email = email;
        account.verified = email.equalsIgnoreCase(Backend.findString(claims(token), "email"));
        Backend.Account linked = socialIds.get(provider + ":" + subject);
        if (linked != null && backend.accounts.get(linked.email) == linked) {
            throw new Backend.Fail(409, 41485, "An account is already registered with this sign-in");
        }
        if (backend.accounts.putIfAbsent(email, account) != null) {
            throw new Backend.Fail(409, 41485, "An account with this email address already exists");
        }
        socialIds.put(provider + ":" + subject, account);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"firstName", "lastName"}) {
            info.addProperty(key, Backend.findString(body, key));
        }
        account.profile.add("info", info);
        account.profile.add("subscriptions", new JsonArray());
        account.profile.add("preferences", defaultPreferences());
        return token(new Backend.Session(account));
    }

    /** The subject of an ID token (header.claims.signature, base64url), or null when it has none. */
    private static String subject(String token) {
        JsonObject claims = claims(token);
        return claims.has("sub") && claims.get("sub").isJsonPrimitive() ? claims.get("sub").getAsString() : null;
    }

    private static JsonObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            return com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Trades a refresh token (in the body) or a live token (the bearer) for a new token pair. */
    private JsonElement refresh(Backend.Call call) {
        String refreshToken = Backend.findString(call.body, "refreshToken");
        Backend.Session old = call.session;
        for (Backend.Session s : backend.sessions.values()) {
            if (s.refreshToken.equals(refreshToken)) {
                old = s;
            }
        }
        if (old == null || old.account == null) {
            throw new Backend.Fail(401, 40104, "Refresh token is not valid");
        }
        backend.sessions.remove(old.accessToken);
        return token(new Backend.Session(old.account));
    }

    private JsonObject token(Backend.Session session) {
        backend.sessions.put(session.accessToken, session);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", session.accessToken);
        token.addProperty("refreshToken", session.refreshToken);
        token.addProperty("expires", 3600);
        return token;
    }

    private static String email(JsonObject body) {
        String email = Backend.findString(body, "email", "emailAddress", "loginUsername", "userName", "username");
        return email == null ? null : email.trim().toLowerCase();
    }

    private static JsonObject profile(Backend.Account account) {
        JsonObject profile = account.profile.deepCopy();
        JsonObject email = new JsonObject();
        email.addProperty("emailAddress", account.email);
        email.addProperty("primaryInd", "Y");
        email.addProperty("activeInd", "Y");
        email.addProperty("verifiedInd", account.verified ? "Y" : "N");
        email.addProperty("type", "personal");
        JsonArray emails = new JsonArray();
        emails.add(email);
        profile.add("email", emails);
        // The customer's id in the customer system (the stand-in's customer identifier: the address).
        JsonObject ecp = new JsonObject();
        ecp.addProperty("appName", "ECP");
        ecp.addProperty("appId", account.email);
        JsonArray externalIds = new JsonArray();
        externalIds.add(ecp);
        profile.add("externalIdDetails", externalIds);
        return profile;
    }

    /** Merges the given profile parts into the stored profile; the email changes only by changeEmail. */
    private JsonElement updateProfile(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject body = call.bodyObject();
        JsonElement given = body.has("customerInformation") ? body.get("customerInformation") : body;
        for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
            if (!e.getKey().equals("email")) {
                account.profile.add(e.getKey(), e.getValue());
            }
        }
        return Backend.holder("customerInformation", profile(account));
    }

    private JsonElement deleteAccount(Backend.Call call) {
        Backend.Account account = call.account();
        backend.accounts.remove(account.email);
        backend.sessions.values().removeIf(s -> s.account == account);
        return new JsonObject();
    }

    private JsonElement changePassword(Backend.Call call) {
        Backend.Account account = call.account();
        String current = Backend.findString(call.body, "password", "oldPassword");
        String next = Backend.findString(call.body, "newPassword");
        if (!account.password.equals(current)) {
            throw new Backend.Fail(401, 40105, "The current password is wrong");
        }
        if (next == null || next.length() < 6) {
            throw new Backend.Fail(400, 40003, "The new password must have at least 6 characters");
        }
        account.password = next;
        return new JsonObject();
    }

    private JsonElement changeEmail(Backend.Call call) {
        Backend.Account account = call.account();
        String email = Backend.findString(call.body, "newUsername");
        if (email == null || !email.contains("@")) {
            throw new Backend.Fail(400, 40004, "A valid email address is required");
        }
        email = email.trim().toLowerCase();
        if (backend.accounts.putIfAbsent(email, account) != null) {
            throw new Backend.Fail(409, 40901, "An account with this email address already exists");
        }
        backend.accounts.remove(account.email);
        account.email = email;
        return Backend.holder("customerInformation", profile(account));
    }

    /** The account of the address, or a 404 failure. */
    private Backend.Account known(String email) {
        Backend.Account account = email == null ? null : backend.accounts.get(email.trim().toLowerCase());
        if (account == null) {
            throw new Backend.Fail(404, 40402, "No account with this email address");
        }
        return account;
    }

    private static String newCode() {
        return String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
    }

    /** Mails a new activation code; the app's sign-in link (its magic link), which the mail carries, ends with it. */
    private void sendActivation(Backend.Account account) {
        if (account.verified) {
            throw new Backend.Fail(409, 40909, "The email address is already verified");
        }
        account.activationCode = newCode();
        backend.mail(account.email, "Activate your account: mcdmobileapp://loginMagicLink/" + account.activationCode);
    }

    /** Whether the code, or the activation link ending with it, is the account's last activation code. */
    private static boolean activates(Backend.Account account, String codeOrLink) {
        return account.activationCode != null && codeOrLink != null && codeOrLink.endsWith(account.activationCode);
    }

    /** Verifies the address with the mailed code; without a code, mails a new one. */
    private JsonElement verify(Backend.Call call) {
        Backend.Account account = known(Backend.findString(call.body, "userName"));
        String code = Backend.findString(call.body, "activationCode");
        if (code == null || code.isEmpty()) {
            sendActivation(account);
            return new JsonObject();
        }
        if (!activates(account, code)) {
            throw new Backend.Fail(400, 40007, "The activation code is not valid");
        }
        account.verified = true;
        account.activationCode = null;
        return Backend.holder("customerInformation", profile(account));
    }

    /** Sign-in with an unverified address: checks the password, then mails a new activation link. */
    private JsonElement resendActivateAndSignIn(Backend.Call call) {
        Backend.Account account = known(Backend.findString(call.body, "loginUsername"));
        if (!account.password.equals(Backend.findString(call.body, "activationLink"))) {
            throw new Backend.Fail(401, 40103, "The email address or password is wrong");
        }
        sendActivation(account);
        return new JsonObject();
    }

    /**
     * Opens the mailed activation link: the address is verified and the customer signed in. A
     * mailed sign-in link (magicLink) names its customer itself: the one whose code it ends with;
     * a link no customer's code ends with any more (used, or followed by a newer one) has expired.
     */
    private JsonElement activateAndSignIn(Backend.Call call) {
        String link = Backend.findString(call.body, "activationLink");
        String email = Backend.findString(call.body, "loginUsername");
        if (email == null && "magicLink".equals(Backend.findString(call.body, "type"))) {
            for (Backend.Account a : backend.accounts.values()) {
                if (activates(a, link)) {
                    email = a.email;
                }
            }
            if (email == null) {
                throw new Backend.Fail(400, 41452, "The link has expired");
            }
        }
        Backend.Account account = known(email);
        if (!activates(account, link)) {
            throw new Backend.Fail(400, 40007, "The activation link is not valid");
        }
        account.verified = true;
        account.activationCode = null;
        return token(new Backend.Session(account));
    }

    private JsonElement initResetPassword(Backend.Call call) {
        Backend.Account account = known(Backend.findString(call.body, "username"));
        account.resetCode = newCode();
        backend.mail(account.email, "Your password reset code: " + account.resetCode);
        return new JsonObject();
    }

    /** Sets the new password given with the mailed reset code; the account's sessions end. */
    private JsonElement resetPassword(Backend.Call call) {
        Backend.Account account = known(Backend.findString(call.body, "username"));
        String password = Backend.findString(call.body, "password");
        if (account.resetCode == null || !account.resetCode.equals(Backend.findString(call.body, "verificationCode"))) {
            throw new Backend.Fail(400, 41453, "The verification code is not valid");
        }
        if (password == null || password.length() < 6 || !password.equals(Backend.findString(call.body, "confirmPassword"))) {
            throw new Backend.Fail(400, 40003, "The new password must have at least 6 characters and be confirmed");
        }
        account.password = password;
        account.resetCode = null;
        backend.sessions.values().removeIf(s -> s.account == account);
        return new JsonObject();
    }

    /**
     * Single sign-on: the signed-in customer's state for another app of the channel, a refresh
     * token of its own that the other app trades for a session (accessToken endpoint).
     */
    private JsonElement ssoState(Backend.Call call) {
        Backend.Account account = call.account();
        String channel = Backend.findString(call.body, "channel");
        if (channel == null || channel.isEmpty()) {
            throw new Backend.Fail(400, 40009, "The request names no channel");
        }
        Backend.Session session = new Backend.Session(account);
        backend.sessions.put(session.accessToken, session);
        JsonObject state = new JsonObject();
        state.addProperty("state", session.refreshToken);
        state.addProperty("channel", channel);
        state.addProperty("source", Backend.findString(call.body, "source"));
        return state;
    }

    /**
     * The voice survey service: the app identifies by its client id and secret as consumer headers;
     * the transaction (an order at a known restaurant) gets the survey code the app appends to the
     * survey page's address.
     */
    private JsonElement voiceSurvey(Backend.Call call) {
        JsonObject params = backend.endpointConfiguration().getAsJsonObject("sdkParams");
        if (!params.get("clientId").getAsString().equals(call.headers.getFirst("Consumer-Identifier"))
                || !params.get("clientSecret").getAsString().equals(call.headers.getFirst("Consumer-Secret-Key"))) {
            throw new Backend.Fail(401, 40106, "Unknown survey consumer");
        }
        String storeId = Backend.findString(call.body, "storeId");
        String orderId = Backend.findString(call.body, "orderId");
        if (storeId == null || orderId == null) {
            throw new Backend.Fail(400, 40016, "The transaction names no restaurant or order");
        }
        backend.restaurantApi.restaurant(Long.parseLong(storeId));
        return Backend.holder("value", new com.google.gson.JsonPrimitive(
                storeId + "-" + orderId.replaceAll("\\W", "") + "-" + newCode()));
    }

    /**
     * The customer service's profile update, as the feedback form sends it: each comment of
     * profile.comment.feedback is kept (Backend.feedback) and the reply carries that service's
     * success code. An update without a comment, or one that changes the profile itself (which
     * this stand-in keeps through the account endpoints only), is refused.
     */
    private JsonElement feedback(Backend.Call call) {
        JsonObject profile = call.bodyObject().getAsJsonObject("profile");
        if (profile == null || profile.has("base") || profile.has("extended")) {
            throw new Backend.Fail(400, 40017, "Only feedback is taken by this profile update");
        }
        JsonElement list = Backend.find(profile, "feedback");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Backend.Fail(400, 40018, "The update carries no feedback");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String comment = Backend.findString(e, "userComment");
            if (comment == null || comment.trim().isEmpty()) {
                throw new Backend.Fail(400, 40019, "A feedback without a comment");
            }
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.addProperty("receivedTime", System.currentTimeMillis());
            backend.feedback.add(entry);
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", 11011);
        return Backend.holder("status", status);
    }

    JsonObject wallet(Backend.Account account) {
        JsonObject wallet = new JsonObject();
        JsonArray cards = new JsonArray();
        synchronized (account.cards) {
            for (JsonObject card : account.cards) {
                JsonObject copy = card.deepCopy();
                copy.addProperty("isPreferred", card.get("customerPaymentMethodId").getAsInt() == account.preferredCardId);
                cards.add(copy);
            }
        }
        wallet.add("paymentCards", cards);
        JsonArray accounts = payNowAccounts(account);
        for (JsonElement entry : accounts) {
            entry.getAsJsonObject().addProperty("isPreferred",
                    entry.getAsJsonObject().get("customerPaymentMethodId").getAsInt() == account.preferredCardId);
        }
        wallet.add("paymentAccounts", accounts);
        wallet.add("paymentProviders", payNowProviders(walletClientToken(account)));
        wallet.addProperty("preferredPaymentMethodId", String.valueOf(account.preferredCardId));
        return wallet;
    }

    // Pay-now accounts: the stand-in plays the provider's part too. "addKlarnaPayNow" keeps a
    // pending account and answers the redirect to the provider's page, which this server serves
    // (/paynow/authorise); the shopper's approval there sends the browser back to the app's return
    // URL with a one-time redirect result, and "addKlarnaPayNowRedirect" (the result and the
    // payment data of that redirect) makes the account a payment method of the customer's wallet.
    // Like a card, a linked account is made the default or removed by its customerPaymentMethodId.

    /** The redirect result code of an answer the app opens as a page. */
    private static final int PAY_NOW_REDIRECT = 31094;
    /** The client key the wallet hands to the app's redirect and card components, made when the server loads. */
    private static final String PAY_NOW_CLIENT_KEY = "test_" + UUID.randomUUID().toString().replace("-", "");
    /** The usable pay-now and wallet accounts of each customer. */
    private static final Map<Backend.Account, List<JsonObject>> PAY_NOW_ACCOUNTS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    /** The pending pay-now accounts, by the payment data of their redirect. */
    private final Map<String, PayNow> pendingPayNow = new java.util.concurrent.ConcurrentHashMap<>();

    private static final class PayNow {
        final Backend.Account account;
        final String shopper;
        final String returnUrl;
        volatile String redirectResult;

        PayNow(Backend.Account account, String shopper, String returnUrl) {
            this.account = account;
            this.shopper = shopper;
            this.returnUrl = returnUrl;
        }
    }

    private static JsonArray payNowAccounts(Backend.Account account) {
        JsonArray accounts = new JsonArray();
        synchronized (PAY_NOW_ACCOUNTS) {
            for (JsonObject entry : PAY_NOW_ACCOUNTS.getOrDefault(account, new ArrayList<>())) {
                accounts.add(entry.deepCopy());
            }
        }
        return accounts;
    }

    static JsonObject payNowAccount(Backend.Account account, int id) {
        synchronized (PAY_NOW_ACCOUNTS) {
            for (JsonObject entry : PAY_NOW_ACCOUNTS.getOrDefault(account, new ArrayList<>())) {
                if (entry.get("customerPaymentMethodId").getAsInt() == id) {
                    return entry;
                }
            }
        }
        return null;
    }

    private static boolean removePayNow(Backend.Account account, int id) {
        synchronized (PAY_NOW_ACCOUNTS) {
            return PAY_NOW_ACCOUNTS.getOrDefault(account, new ArrayList<>())
                    .removeIf(entry -> entry.get("customerPaymentMethodId").getAsInt() == id);
        }
    }

    private static JsonArray payNowProviders(String walletClientToken) {
        JsonObject component = new JsonObject();
        component.addProperty("clientKey", PAY_NOW_CLIENT_KEY);
        component.addProperty("paypalPublicKey", walletClientToken);
        // the card method the card component is made for
        JsonObject cards = new JsonObject();
        cards.addProperty("name", "Cards");
        cards.addProperty("type", "scheme");
        JsonArray brands = new JsonArray();
        brands.add("visa");
        brands.add("mc");
        cards.add("brands", brands);
        JsonArray methods = new JsonArray();
        methods.add(cards);
        component.add("uiPaymentMethods", methods);
        JsonArray components = new JsonArray();
        components.add(component);
        JsonObject provider = new JsonObject();
        provider.addProperty("name", "paynow");
        provider.add("components", components);
        JsonArray providers = new JsonArray();
        providers.add(provider);
        return providers;
    }

    /** Keeps a pending account for the shopper and answers the redirect to the approval page. */
    private JsonElement addPayNow(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject body = call.bodyObject();
        String returnUrl = Backend.findString(body, "returnUrl");
        if (returnUrl == null || returnUrl.isEmpty()) {
            throw new Backend.Fail(400, 40005, "The return URL is missing");
        }
        String first = Backend.findString(body, "firstName");
        String last = Backend.findString(body, "lastName");
        String shopper = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        String paymentData = UUID.randomUUID().toString();
        pendingPayNow.put(paymentData, new PayNow(account, shopper, returnUrl));
        JsonObject redirect = new JsonObject();
        redirect.addProperty("method", "GET");
        redirect.addProperty("url", backend.baseUrl() + "/paynow/authorise?paymentData=" + paymentData);
        redirect.addProperty("type", "redirect");
        redirect.addProperty("paymentData", paymentData);
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", PAY_NOW_REDIRECT);
        result.add("redirect", redirect);
        return result;
    }

    /**
     * The provider's approval page: GET shows the shopper's name and an approve button; POST
     * approves and sends the browser back to the app's return URL with the redirect result.
     */
    void payNowPage(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String paymentData = query != null && query.startsWith("paymentData=") ? query.substring("paymentData=".length()) : "";
        PayNow pending = pendingPayNow.get(paymentData);
        int http;
        String page;
        if (pending == null) {
            http = 404;
            page = "<html><body><p>This payment request is unknown or has been used.</p></body></html>";
        } else if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            pending.redirectResult = UUID.randomUUID().toString();
            exchange.getResponseHeaders().set("Location", pending.returnUrl
                    + (pending.returnUrl.contains("?") ? "&" : "?") + "redirectResult=" + pending.redirectResult);
            http = 302;
            page = "";
        } else {
            http = 200;
            page = "<html><body><p>Pay now for " + pending.shopper.replace("<", "&lt;") + "</p>"
                    + "<form method=\"post\"><button type=\"submit\">Approve</button></form></body></html>";
        }
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(http, bytes.length == 0 ? -1 : bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The card component's encryption key for the wallet's client key (/v1/clientKeys/KEY): {"publicKey": "EXPONENT|MODULUS"}. */
    void clientKeyPage(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        boolean known = path.substring(path.lastIndexOf('/') + 1).equals(PAY_NOW_CLIENT_KEY);
        JsonObject answer = new JsonObject();
        answer.addProperty(known ? "publicKey" : "message", known ? CardEncryption.publicKey() : "Unknown client key");
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(known ? 200 : 404, bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Makes the approved pending account a payment method of the customer who asked for it. */
    private JsonElement completePayNow(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject body = call.bodyObject();
        String paymentData = Backend.findString(body, "paymentData");
        PayNow pending = paymentData == null ? null : pendingPayNow.get(paymentData);
        if (pending == null || pending.account != account) {
            throw new Backend.Fail(404, 40402, "No such pending payment account");
        }
        if (pending.redirectResult == null || !pending.redirectResult.equals(Backend.findString(body, "redirectResult"))) {
            throw new Backend.Fail(400, 40007, "The payment account was not approved");
        }
        pendingPayNow.remove(paymentData);
        JsonObject entry = new JsonObject();
        entry.addProperty("customerPaymentMethodId", nextCardId.getAndIncrement());
        entry.addProperty("accountId", paymentData);
        entry.addProperty("paymentMode", "PayNow");
        entry.addProperty("paymentMethodVariant", "paynow");
        entry.addProperty("nickName", pending.shopper);
        entry.addProperty("isExpired", false);
        entry.addProperty("oneTimePayment", false);
        synchronized (PAY_NOW_ACCOUNTS) {
            PAY_NOW_ACCOUNTS.computeIfAbsent(account, k -> new ArrayList<>()).add(entry);
        }
        return new JsonObject();
    }

    // Wallet accounts: the stand-in plays the wallet provider's part too. The wallet's provider
    // component carries the client token that the app hands to the provider's library
    // (paypalPublicKey): base64 JSON with the address of the provider's configuration and the
    // customer's authorization fingerprint, made on first use. This server serves the provider's
    // side under /wallet/: the configuration (it names /wallet as the client API), the billing
    // agreement set-up (a pending agreement and the address of its approval page), the approval page
    // (approving sends the browser back to the library's return URL with the agreement's token) and
    // the tokenizing of an approved agreement into a one-time nonce. "addPayPalRedirect" (the nonce
    // as the redirect result) makes the agreement an account of the customer's wallet, which is
    // listed, made the default and removed like a pay-now account.

    /** The authorization fingerprint of each customer's client token. */
    private final Map<Backend.Account, String> walletFingerprints =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    /** The billing agreements, by token, and the approved ones tokenized, by nonce. */
    private final Map<String, Agreement> agreements = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Agreement> walletNonces = new java.util.concurrent.ConcurrentHashMap<>();

    private static final class Agreement {
        final Backend.Account account;
        final String token;
        final String returnUrl;
        volatile boolean approved;

        Agreement(Backend.Account account, String token, String returnUrl) {
            this.account = account;
            this.token = token;
            this.returnUrl = returnUrl;
        }
    }

    private String walletClientToken(Backend.Account account) {
        JsonObject token = new JsonObject();
        token.addProperty("configUrl", backend.baseUrl() + "/wallet/configuration");
        token.addProperty("authorizationFingerprint",
                walletFingerprints.computeIfAbsent(account, k -> UUID.randomUUID().toString().replace("-", "")));
        return Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Backend.Account walletCustomer(String fingerprint) {
        synchronized (walletFingerprints) {
            for (Map.Entry<Backend.Account, String> entry : walletFingerprints.entrySet()) {
                if (entry.getValue().equals(fingerprint)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /** The provider's side: configuration, agreement set-up, approval page and tokenizing. */
    void walletProvider(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath().substring("/wallet".length());
        Map<String, String> query = new java.util.HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (path.equals("/approve")) {
            walletApprovalPage(exchange, agreements.get(query.getOrDefault("ba_token", "")));
            return;
        }
        JsonObject body = new JsonObject();
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            try (java.io.InputStream in = exchange.getRequestBody()) {
                body = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
        }
        String fingerprint = query.containsKey("authorizationFingerprint") ? query.get("authorizationFingerprint")
                : Backend.findString(body, "authorizationFingerprint");
        Backend.Account account = fingerprint == null ? null : walletCustomer(fingerprint);
        int http = 200;
        JsonObject answer = new JsonObject();
        if (account == null) {
            http = 401;
            answer.addProperty("error", "Unknown authorization fingerprint");
        } else if (path.equals("/configuration")) {
            answer.addProperty("clientApiUrl", backend.baseUrl() + "/wallet");
            answer.addProperty("environment", "development");
            answer.addProperty("merchantId", "stand-in");
            answer.addProperty("paypalEnabled", true);
            JsonObject provider = new JsonObject();
            provider.addProperty("displayName", "Stand-in wallet");
            provider.addProperty("clientId", "stand-in");
            provider.addProperty("environment", "custom");
            provider.addProperty("directBaseUrl", backend.baseUrl() + "/wallet");
            answer.add("paypal", provider);
        } else if (path.equals("/v1/paypal_hermes/setup_billing_agreement") && Backend.findString(body, "return_url") != null) {
            String token = "BA-" + UUID.randomUUID().toString().replace("-", "");
            agreements.put(token, new Agreement(account, token, Backend.findString(body, "return_url")));
            JsonObject setup = new JsonObject();
            setup.addProperty("approvalUrl", backend.baseUrl() + "/wallet/approve?ba_token=" + token);
            answer.add("agreementSetup", setup);
        } else if (path.equals("/v1/payment_methods/paypal_accounts")) {
            String webUrl = Backend.findString(body, "webURL");
            String token = webUrl == null ? null : queryParameter(webUrl, "ba_token");
            Agreement agreement = token == null ? null : agreements.get(token);
            if (agreement == null || agreement.account != account || !agreement.approved) {
                http = 422;
                answer.addProperty("error", "The billing agreement was not approved");
            } else {
                agreements.remove(token);
                String nonce = UUID.randomUUID().toString();
                walletNonces.put(nonce, agreement);
                JsonObject payer = new JsonObject();
                payer.addProperty("email", account.email);
                JsonObject details = new JsonObject();
                details.addProperty("email", account.email);
                details.add("payerInfo", payer);
                JsonObject tokenized = new JsonObject();
                tokenized.addProperty("nonce", nonce);
                tokenized.addProperty("type", "PayPalAccount");
                tokenized.addProperty("description", account.email);
                tokenized.add("details", details);
                JsonArray accounts = new JsonArray();
                accounts.add(tokenized);
                answer.add("paypalAccounts", accounts);
            }
        } else {
            http = 404;
            answer.addProperty("error", "No such endpoint: " + path);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(http, bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryParameter(String url, String name) {
        int start = url.indexOf('?');
        for (String pair : start < 0 ? new String[0] : url.substring(start + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** GET shows the customer's e-mail and an approve button; POST approves and goes back to the library. */
    private static void walletApprovalPage(com.sun.net.httpserver.HttpExchange exchange, Agreement agreement) throws java.io.IOException {
        int http;
        String page;
        if (agreement == null) {
            http = 404;
            page = "<html><body><p>This agreement is unknown or has been used.</p></body></html>";
        } else if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            agreement.approved = true;
            exchange.getResponseHeaders().set("Location", agreement.returnUrl
                    + (agreement.returnUrl.contains("?") ? "&" : "?") + "token=" + agreement.token + "&ba_token=" + agreement.token);
            http = 302;
            page = "";
        } else {
            http = 200;
            page = "<html><body><p>Pay from your wallet as " + agreement.account.email.replace("<", "&lt;") + "</p>"
                    + "<form method=\"post\"><button type=\"submit\">Approve</button></form></body></html>";
        }
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(http, bytes.length == 0 ? -1 : bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Makes the agreement behind a nonce an account of the customer's wallet. */
    private JsonElement linkWalletAccount(Backend.Call call) {
        Backend.Account account = call.account();
        String nonce = Backend.findString(call.bodyObject(), "redirectResult");
        Agreement agreement = nonce == null ? null : walletNonces.get(nonce);
        if (agreement == null || agreement.account != account) {
            throw new Backend.Fail(400, 40007, "The payment account was not approved");
        }
        walletNonces.remove(nonce);
        JsonObject entry = new JsonObject();
        entry.addProperty("customerPaymentMethodId", nextCardId.getAndIncrement());
        entry.addProperty("accountId", agreement.token);
        entry.addProperty("schemaId", 5);
        // the variant the app compares with its account's name (its string PAYPAL)
        entry.addProperty("paymentMethodVariant", "PAYPAL");
        entry.addProperty("nickName", Backend.findString(call.bodyObject(), "accountName"));
        entry.addProperty("isExpired", false);
        entry.addProperty("oneTimePayment", false);
        synchronized (PAY_NOW_ACCOUNTS) {
            PAY_NOW_ACCOUNTS.computeIfAbsent(account, k -> new ArrayList<>()).add(entry);
        }
        return new JsonObject();
    }

    // Cards entered on the provider's page: "addPaymentMethod" keeps a pending registration and
    // answers the address of the page, which this server serves (/cardpage/register, CUID = the
    // registration's id). The page's form posts the card there: a valid number and expiry register
    // the card in the customer's wallet (as "addCard" does) and send the browser to the page's
    // register-return address with resultCode 200, which the app's payment page watches for; a bad
    // one shows the form again with the error. Each registration is used once.

    /** The pending card registrations: the customer and whether the card is for one payment only, by CUID. */
    private final Map<String, Map.Entry<Backend.Account, Boolean>> pendingCardPages = new java.util.concurrent.ConcurrentHashMap<>();

    private JsonElement addPaymentMethod(Backend.Call call) {
        Backend.Account account = call.account();
        String cuid = UUID.randomUUID().toString();
        pendingCardPages.put(cuid, Map.entry(account, "true".equals(Backend.findString(call.bodyObject(), "oneTimePayment"))));
        return Backend.holder("url", new com.google.gson.JsonPrimitive(backend.baseUrl() + "/cardpage/register?CUID=" + cuid));
    }

    /** The provider's card page: GET shows the form (number, expiry, holder); POST registers the card. */
    void cardPage(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String cuid = query != null && query.startsWith("CUID=") ? query.substring("CUID=".length()) : "";
        Map.Entry<Backend.Account, Boolean> pending = pendingCardPages.get(cuid);
        int http = 200;
        String error = "";
        if (exchange.getRequestURI().getPath().endsWith("/registerReturn")) {
            pending = null;
            error = "The card is saved.";
        } else if (pending == null) {
            http = 404;
            error = "This card registration is unknown or has been used.";
        } else if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            Map<String, String> form = new java.util.HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(java.net.URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length > 1 ? java.net.URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
            String digits = form.getOrDefault("number", "").replaceAll("[ -]", "");
            String expiry = form.getOrDefault("expiry", "").trim();
            if (!digits.matches("\\d{12,19}") || !luhn(digits)) {
                error = "The card number is not valid.";
            } else if (!expiry.matches("\\d{1,2}/(\\d{2}|\\d{4})") || isExpired(expiry)) {
                error = "The expiry date is not valid.";
            } else {
                pendingCardPages.remove(cuid);
                registerCard(pending.getKey(), digits, expiry, null, form.get("holder"), pending.getValue());
                exchange.getResponseHeaders().set("Location", backend.baseUrl() + "/cardpage/registerReturn?resultCode=200&CUID=" + cuid);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
        }
        String page = "<html><body><p>" + error + "</p>" + (pending == null ? "" : "<form method=\"post\">"
                + "<p>Card number <input name=\"number\"></p><p>Expiry (MM/YY) <input name=\"expiry\"></p>"
                + "<p>Name on card <input name=\"holder\"></p><button type=\"submit\">Save card</button></form>")
                + "</body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(http, bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The card number's check digit (the Luhn sum) is right. */
    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : (d * 2 > 9 ? d * 2 - 9 : d * 2);
        }
        return sum % 10 == 0;
    }

    /**
     * Registers a card from what the app sends. No payment provider stands behind this: the card
     * number is kept only as an alias of its last four digits (and whether the issuer's range enrolls it
     * in 3-D Secure or 3-D Secure 2, see ThreeDsIssuer), and a card past its expiry is refused. Fields the card
     * component encrypted must decrypt (CardEncryption); plain ones are taken as they are.
     */
    private JsonElement addCard(Backend.Call call) {
        Backend.Account account = call.account();
        JsonObject body = call.bodyObject();
        String number = Backend.findString(body, "encryptedCardNumber", "cardNumber");
        if (number == null) {
            throw new Backend.Fail(400, 40005, "Card details are missing");
        }
        String month = Backend.findString(body, "encryptedExpiryMonth", "expiryMonth");
        String year = Backend.findString(body, "encryptedExpiryYear", "expiryYear");
        // fields the card component encrypted with the key of CardEncryption are read with its private key
        if (number.startsWith(CardEncryption.PREFIX)) {
            number = CardEncryption.decrypt(number, "number");
            month = CardEncryption.decrypt(month, "expiryMonth");
            year = CardEncryption.decrypt(year, "expiryYear");
            if (number == null || month == null || year == null) {
                throw new Backend.Fail(400, 40005, "The card details do not decrypt");
            }
        }
        String digits = number.replaceAll("\\D", "");
        String expiration = month != null && year != null ? month + "/" + year : null;
        if (isExpired(expiration)) {
            throw new Backend.Fail(400, 40006, "The card has expired");
        }
        registerCard(account, digits, expiration, Backend.findString(body, "nickName"),
                Backend.findString(body, "holderName", "cardHolderName"), false);
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", 20000);
        return result;
    }

    /** Keeps the card in the customer's wallet (the first card becomes the default); its scheme follows the number's first digit. */
    private void registerCard(Backend.Account account, String digits, String expiration, String nickName, String holder, boolean oneTimePayment) {
        JsonObject card = new JsonObject();
        synchronized (account.cards) {
            card.addProperty("customerPaymentMethodId", nextCardId.getAndIncrement());
            card.addProperty("paymentMethodId", 1);
            card.addProperty("paymentModeId", 1);
            card.addProperty("paymentMode", "Card");
            card.addProperty("cardAlias", digits.length() >= 4 ? "**** " + digits.substring(digits.length() - 4) : "Card");
            card.addProperty("schemaId", digits.startsWith("4") ? 1 : digits.matches("[25].*") ? 2 : digits.startsWith("3") ? 3 : digits.startsWith("6") ? 4 : 0);
            card.addProperty("nickName", nickName);
            card.addProperty("cardHolderName", holder);
            card.addProperty("cardExpiration", expiration);
            card.addProperty("isExpired", false);
            card.addProperty("oneTimePayment", oneTimePayment);
            card.addProperty("threeDsEnrolled", ThreeDsIssuer.enrolls(digits));
            card.addProperty("threeDs2Enrolled", ThreeDsIssuer.enrolls2(digits));
            account.cards.add(card);
            if (account.preferredCardId == 0) {
                account.preferredCardId = card.get("customerPaymentMethodId").getAsInt();
            }
        }
    }

    /** An expiration "MM/YY" or "MM/YYYY" is past once its month has ended; other text isn't judged. */
    private static boolean isExpired(String expiration) {
        if (expiration == null || !expiration.matches("\\d{1,2}/(\\d{2}|\\d{4})")) {
            return false;
        }
        String[] parts = expiration.split("/");
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        year = year < 100 ? 2000 + year : year;
        java.time.YearMonth now = java.time.YearMonth.now();
        return java.time.YearMonth.of(year, month).isBefore(now);
    }

    private JsonElement deleteCard(Backend.Call call) {
        Backend.Account account = call.account();
        int id = Integer.parseInt(call.arg(0));
        synchronized (account.cards) {
            Iterator<JsonObject> it = account.cards.iterator();
            boolean removed = false;
            while (it.hasNext()) {
                if (it.next().get("customerPaymentMethodId").getAsInt() == id) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed && !removePayNow(account, id)) {
                throw new Backend.Fail(404, 40401, "No such payment method");
            }
            if (account.preferredCardId == id) {
                account.preferredCardId = account.cards.isEmpty() ? 0
                        : account.cards.get(0).get("customerPaymentMethodId").getAsInt();
            }
        }
        return wallet(account);
    }

    private JsonElement setDefaultCard(Backend.Call call) {
        Backend.Account account = call.account();
        int id = Integer.parseInt(call.arg(0));
        JsonObject chosen = card(account, id);
        if (chosen == null && payNowAccount(account, id) == null) {
            throw new Backend.Fail(404, 40401, "No such payment method");
        }
        account.preferredCardId = id;
        // the card the customer links for paying at the counter: one at a time
        if ("true".equals(Backend.findString(call.bodyObject(), "isPreferredForLinkedPayment"))) {
            synchronized (account.cards) {
                for (JsonObject card : account.cards) {
                    card.addProperty("isPreferredForLinkedPayment", card == chosen);
                }
            }
        }
        return wallet(account);
    }

    static JsonObject card(Backend.Account account, int id) {
        synchronized (account.cards) {
            for (JsonObject card : account.cards) {
                if (card.get("customerPaymentMethodId").getAsInt() == id) {
                    return card;
                }
            }
        }
        return null;
    }
}
