package unnamed

/** 値を[transform]で変換し、その結果をコレクタへ送るラムダを作る */
fun <T, R> transformLambda(transform: suspend (T) -> R): suspend kotlinx.coroutines.flow.FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}
