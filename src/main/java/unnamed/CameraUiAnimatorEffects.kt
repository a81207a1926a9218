package unnamed

/** Written from its one caller (CameraFragmentLambda 12: uiEffects.session.pipeline.source.setLocked(false)); exactly the members it uses. */
interface CameraUiAnimatorEffects {
    val session: Session

    interface Session {
        val pipeline: Pipeline
    }

    interface Pipeline {
        val source: Source
    }

    interface Source {
        fun setLocked(locked: Boolean)
    }
}
