/*
 * Stateless RxJava mapping step, used through INSTANCE, that hands each TokenInfo to
 * AccountRequestImpl.saveTokenInfo before passing the same object on. An exception thrown there
 * becomes an error in the stream.
 */
package app.sdk.account;

import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import io.reactivex.functions.Function;

public final class TokenInfoRefresher implements Function {
    public static final TokenInfoRefresher INSTANCE = new TokenInfoRefresher();

    private TokenInfoRefresher() {}

    @Override
    public TokenInfo apply(Object tokenInfo) throws Exception {
        AccountRequestImpl.saveTokenInfo((TokenInfo) tokenInfo);
        return (TokenInfo) tokenInfo;
    }
}
