/*
 * Calls TokenService through a Retrofit client whose base URL is APILib's WSP URL, after the
 * StubServer's settings have been copied into system properties. In order, it checks that a wrong
 * password becomes a DCException with response code 400 and error code 9. It then checks that a
 * correct login returns a token whose payload holds the card number and a future expiry. Last, it
 * checks that a refresh token can be exchanged once, and that a second use returns 401. The server
 * is stopped in finally, so a failed assertion does not leave it running.
 */
package de.zennofen.app.repositories.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.zennofen.api.APILib;
import de.zennofen.app.repositories.architecturecomponents.ApiResponse;
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource;
import de.zennofen.app.repositories.dc.repositories.user.NetworkAuthToken;
import de.zennofen.app.repositories.dc.repositories.user.NetworkLogin;
import de.zennofen.app.repositories.dc.repositories.user.NetworkLoginResponse;
import de.zennofen.app.repositories.results.error.DCException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/** The token calls of TokenService against the stand-in server that APILib's WSP URL points at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenServiceTest {

    @Test
    public void loginChecksThePasswordAndIssuesATokenWithTheCardNumberThatRefreshes() throws Exception {
        StubServer server = StubServer.start();
        // The properties are set before new APILib() is asked for its WSP URL below, so that URL
        // leads to the StubServer.
        server.settings().forEach(System::setProperty);
        try {
            TokenService service = new Retrofit.Builder().baseUrl(new APILib().getApiWspUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(TokenService.class);

            Response<NetworkLoginResponse> wrong =
                    service.loginCall(new NetworkLogin("1000000010", "falsch", "DCApp test", null)).execute();
            // fromResponse turns the unsuccessful response into an ApiResponse holding its error
            // body and status code. These are wrapped in a ResourceError, the form
            // DCException.fromResourceError reads.
            ApiResponse<NetworkLoginResponse> failed = ApiResponse.Factory.fromResponse(wrong);
            DCException error = DCException.Companion.fromResourceError(
                    new DataResource.ResourceError("networkTransactionError", failed.getError(), failed.getCode()));
            assertEquals(400, error.getResponseCode());
            assertEquals(9, error.getErrorCode());

            NetworkLoginResponse login =
                    service.loginCall(new NetworkLogin("1000000010", "geheim123", "DCApp test", null)).execute().body();
            // read as SessionManager.parsedLoginToken reads it: the second segment, Base64.DEFAULT
            JsonObject claims = JsonParser.parseString(new String(Base64.decode(login.getXAuthToken().split("\\.")[1],
                    Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
            // The claims object is the decoded middle segment of the token, and it must name the
            // card that logged in.
            assertEquals("1000000010", claims.get("cardNumber").getAsString());
            // exp is in seconds since the epoch, so the current time in milliseconds is divided by
            // 1000 before the comparison.
            assertTrue(claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000);

            NetworkLoginResponse refreshed = service.tokenAuthenticationCall(
                    new NetworkAuthToken("1000000010", login.getRefreshToken(), "DCApp test")).execute().body();
            // A successful refresh hands out a new refresh token, not the one sent.
            assertNotEquals(login.getRefreshToken(), refreshed.getRefreshToken());
            // Sending the first refresh token again, after it was exchanged, is rejected with 401.
            // So each refresh token is expected to work only once.
            assertEquals(401, service.tokenAuthenticationCall(
                    new NetworkAuthToken("1000000010", login.getRefreshToken(), "DCApp test")).execute().code());
        } finally {
            server.stop();
        }
    }
}
