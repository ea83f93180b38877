// Stand-in for the verification SDK's (com.ixrevan.sns, not available) description of a form
// field as the server sends it.
package com.ixrevan.sns.internal.features.data.model.common.remote.response

import com.ixrevan.sns.internal.features.data.model.common.FileLimit

data class FieldResponse(val label: String?, val description: String? = null, val fileLimit: FileLimit? = null)
