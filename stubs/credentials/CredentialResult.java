// Stand-in for the request object the credentials play-services bridge carries into its failure callbacks (AAR-only library).
package credentials;

public final class CredentialResult {
}
