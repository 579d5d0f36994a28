// Stand-in for androidx.credentials' CredentialManagerCallback (AAR-only library).
package credentials;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Throwable e);
}
