package app.offline

/** The signed-in user as GET/PATCH /v1/me return it; createdAt is in epoch milliseconds. */
data class UserProfile(
    val id: String,
    @JvmField val nickname: String,
    @JvmField val avatarUrl: String,
    val identity: String,
    val createdAt: Long,
)
