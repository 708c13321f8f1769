package app.offline

/** The organization and access state read from /v1/me. */
data class OrgState(val organization: Org?, val authState: OrgAccessState) {
    companion object {
        /** The user's organization; a fresh read clears any earlier access gate. */
        fun fromFull(me: MeResult): OrgState = OrgState(me.org, OrgAccessState.NONE)
    }
}
