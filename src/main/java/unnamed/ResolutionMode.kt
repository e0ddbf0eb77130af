package unnamed

/** How the player picks the video track: by bandwidth (AUTO) or a height the user chose (CUSTOM). */
enum class ResolutionMode { AUTO, CUSTOM }
