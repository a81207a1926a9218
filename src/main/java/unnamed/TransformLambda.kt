package unnamed

/** 値を[transform]で変換し、その結果をコレクタへ送るラムダを作る */
fun <T, R> transformLambda(transform: suspend (T) -> R): suspend g84<R>.(T) -> Unit = { value ->
    a(transform(value))
}
