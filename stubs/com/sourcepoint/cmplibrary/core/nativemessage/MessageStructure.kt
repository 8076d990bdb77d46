// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): a native consent
// message (the stand-in shows its own view and never sends native messages).
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure(val messageId: String)
