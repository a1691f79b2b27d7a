package app.login

/** What a home fetch gives: HomeFigures (the figures), HomeWeb (use the web home), NoResult (ok:false), LoginNeeded (401 or no answer: keep the last figures). */
abstract class ShopResult

object HomeWeb : ShopResult()

object NoResult : ShopResult()

object LoginNeeded : ShopResult()
