package ralrezo

/** One socket message for the chart screen: its topic ([type], a SocketTopic value) and payload ([data]). */
class ChartSocketEvent(val type: String, val data: Any?)
