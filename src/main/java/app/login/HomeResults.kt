package app.login

/** What a home fetch gives: ErrorWithData (the figures), HomeWeb (use the web home), NoResult, LoginNeeded (401). */
abstract class ShopResult

object HomeWeb : ShopResult()

object NoResult : ShopResult()

object LoginNeeded : ShopResult()
