package co.belrabex.hyperkyc.data.models

import co.belrabex.hyperkyc.HyperKyc
import java.io.Serializable

/**
 * What the app hands to the KYC flow: the credentials (appId and appKey, or an access token), the
 * workflow to run, the transaction it belongs to and the workflow's inputs. The workflow's own
 * config is filled in once it has been fetched.
 */
data class HyperKycConfig(
    val appId: String,
    val appKey: String,
    val workflowId: String,
    val transactionId: String,
    val accessToken: String? = null,
    val defaultLangCode: String? = null,
    val inputs: HashMap<String, String> = hashMapOf(),
) : Serializable {

    var workflowConfig: WorkflowConfig = WorkflowConfig()

    /**
     * Metadata added through HyperKyc.addMetadata, shared by every config of the process.
     */
    val metadataMap: Map<String, String>
        get() = HyperKyc.metadataMap

    /**
     * True when the flow authenticates with appId and appKey, false when with an access token.
     */
    fun isAppIdAppKeyInit(): Boolean = accessToken == null
}
