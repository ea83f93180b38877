// Stand-in for the Garsavex verification SDK's branding settings (the SDK is not available): the
// app passes the default branding.
package verification.config

class SdkBranding
