package unnamed

// The scope a task graph belongs to (written from HairTaskFactory kind 18, its only user).
interface GraphScope
