// Facade: the alias name under which BannerLambdas makes its shared composable lambdas, Compose's
// ComposableLambdaImpl as the minified C0.c_2 stands for it (key, block, tracked).
package lambda

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : C0.c_2(key, block, tracked)
