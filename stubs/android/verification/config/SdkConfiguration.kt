// Stand-in for the Garsavex verification SDK's configuration (the SDK is not available): it holds
// the branding the app hands it.
package verification.config

class SdkConfiguration(val branding: SdkBranding)
