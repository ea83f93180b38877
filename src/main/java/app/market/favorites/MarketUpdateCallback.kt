package app.market.favorites

/**
 * Reruns one of the market tab's list updates when an input of its mediator changes; kind names
 * the mediator and the input: 0-6 the category spot list (spotItems), 7, 8 and 10-14 the category
 * futures list (futuresItems), 9, 15 and 17-22 the spot tab list, 16 and 23-29 the futures tab list.
 */
class MarketUpdateCallback(private val viewModel: MarketViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> MarketViewModel.updateSpotItems(viewModel)
            7, 8, 10, 11, 12, 13, 14 -> MarketViewModel.updateFuturesItems(viewModel)
            9, 15, 17, 18, 19, 20, 21, 22 -> MarketViewModel.updateSpotList(viewModel)
            else -> MarketViewModel.updateFuturesList(viewModel)
        }
        return Unit
    }
}
