package com.seldenor.view.mailbox

/** Raised while picking mailbox rows. */
class MixedException : Exception()
