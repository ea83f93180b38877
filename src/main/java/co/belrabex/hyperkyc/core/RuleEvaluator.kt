/*
 * Evaluates rule strings such as "a == 1 && b == 2" to a Boolean. The string is tokenized, built
 * by a shunting-yard pass into a tree of ValueNode and OperatorNode, and the root's string result
 * is read as a Boolean. Parsing shares an output list of finished subtrees and a stack of pending
 * operators and "(", and each popped operator takes the top two subtrees as operands. Malformed
 * input raises InvalidExpressionException or InvalidSymbolException with the joined token text and
 * a position in it.
 */
package co.belrabex.hyperkyc.core

import java.util.regex.Pattern

private val DEFAULT_OPERATORS_MAP =
    mapOf(
        "==" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.trimQuotes() == op2.trimQuotes()).toString()
        },
        "!=" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.trimQuotes() != op2.trimQuotes()).toString()
        },
        ">" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.toDouble() > op2.toDouble()).toString()
        },
        "<" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.toDouble() < op2.toDouble()).toString()
        },
        ">=" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.toDouble() >= op2.toDouble()).toString()
        },
        "<=" to BinaryBooleanOperator(2) { op1, op2 ->
            (op1.toDouble() <= op2.toDouble()).toString()
        },
        "&&" to BinaryBooleanOperator(1) { op1, op2 ->
            (op1.trimQuotes().stringToBooleanStrict() && op2.trimQuotes().stringToBooleanStrict()).toString()
        },
        "||" to BinaryBooleanOperator(1) { op1, op2 ->
            (op1.trimQuotes().stringToBooleanStrict() || op2.trimQuotes().stringToBooleanStrict()).toString()
        }
    )

/**
 * String.toBoolean gives true only for "true" in any case, so any other root result gives false.
 */
fun String.eval() = toAbstractSyntaxTree().eval().toBoolean()

/**
 * The character class admits '=', so "==" would match; excluding operator keys stops it being read
 * as a value.
 */
fun String.isValue() =
    Pattern.compile("[\\w.\\s'/+=-]+").matcher(this).matches() && this !in DEFAULT_OPERATORS_MAP.keys

/**
 * tokenizes a string of the logical statement
 */
fun String.tokenize(): List<String> {
    // Runs of word characters, dots, spaces, quotes, slashes, plus and minus form one value token.
    // Each match is trimmed and blank ones dropped, so spacing between tokens is lost.
    val tokens = Regex("('?(?=[\\w._\\s'/+-])[\\w._\\s'/+-]+(?<=[\\w._\\s'/+-])'?|==|&&|\\|\\||!=|<=|>=|>|<|''|\\(|\\))")
        .findAll(this)
        .map { it.value.trim() }
        .filter { it.isNotBlank() }
        .toList()
    tokens.joinToString(separator = "")
    return tokens
}

/**
 * returns an AbstractSyntaxTree from the tokens of the string
 * according to the operators given
 */
fun String.toAbstractSyntaxTree(
    operators: Map<String, Operator> = DEFAULT_OPERATORS_MAP
): Node {
    // Input with nothing but parentheses and spaces, such as "( )", is rejected with position -1.
    val strWithoutParantheses = Pattern.compile("[()]").matcher(this).replaceAll("")

    if (strWithoutParantheses.isBlank()) throw InvalidExpressionException("", -1)
    val outputQueue = mutableListOf<Node>()
    val operatorStack = mutableListOf<String>()
    val tokens = tokenize()
    println("tokens: $tokens")
    // Error positions are offsets into this space-free join, not into the original string.
    val tokensToString = tokens.joinToString(separator = "")
    var currentPos = 0

    tokens.forEach { token ->
        when {
            token.isValue() ->
                outputQueue.add(ValueNode(token))
            token.isBinaryOperator(operators) ->
                token.parseAsOperator(
                    operatorStack,
                    outputQueue,
                    tokensToString,
                    currentPos,
                    operators
                )
            token == "(" ->
                operatorStack.add(token)
            token == ")" ->
                parseOnRightParenthesis(
                    operatorStack,
                    outputQueue,
                    tokensToString,
                    currentPos,
                    operators
                )
        }
        currentPos += token.length
    }

    // An unclosed "(" popped here has no entry in operators, so offerOperator throws
    // InvalidExpressionException.
    while (operatorStack.isNotEmpty()) {
        outputQueue.offerOperator(
            operatorStack,
            tokensToString,
            currentPos,
            operators
        )
    }
    return outputQueue.last()
}

private fun String.parseAsOperator(
    operatorStack: MutableList<String>,
    outputQueue: MutableList<Node>,
    tokensToString: String,
    currentPos: Int,
    operators: Map<String, Operator>
) {
    // Only BinaryBooleanOperator entries take part in the precedence checks.
    val binaryOperators = mutableMapOf<String, BinaryBooleanOperator>()
    operators.map { (key, value) ->
        if (value is BinaryBooleanOperator) {
            binaryOperators[key] = value
        }
    }

    if (operatorStack.isNotEmpty()) {
        val currentBooleanOperatorOrNull = binaryOperators[this]
        val currentBooleanOperator = currentBooleanOperatorOrNull
            ?: throw InvalidSymbolException(this, tokensToString, currentPos)

        // With "==" on top and "&&" arriving, 2 > 1, so "==" is applied first. Popping stops at
        // "(" because it is not a binary operator.
        while (operatorStack.isNotEmpty() && operatorStack.last().isBinaryOperator(operators)) {
            val topBooleanOperatorOrNull = binaryOperators[operatorStack.last()]
            val topBooleanOperator = topBooleanOperatorOrNull
                ?: throw InvalidSymbolException(
                    operatorStack.last(),
                    tokensToString,
                    currentPos
                )
            val shouldPop =
                checkPrecedence(topBooleanOperator, currentBooleanOperator)
            if (!shouldPop || operatorStack.last() == "(") break
            outputQueue.offerOperator(
                operatorStack,
                tokensToString,
                currentPos,
                binaryOperators
            )
        }
    }

    operatorStack.add(this)
}

/**
 * True when the top operator binds tighter, or binds equally and the incoming one is
 * left-associative.
 */
private fun checkPrecedence(
    topBooleanOperator: BinaryBooleanOperator,
    currentBooleanOperator: BinaryBooleanOperator
) =
    topBooleanOperator.precedence > currentBooleanOperator.precedence ||
            topBooleanOperator.precedence == currentBooleanOperator.precedence &&
            currentBooleanOperator.isLeftAssociative

/**
 * The right operand is popped first because it was pushed last. With fewer than two nodes the
 * method returns false, and the caller turns that into InvalidExpressionException.
 */
private fun MutableList<Node>.addOperator(operator: (String, String) -> String): Boolean {
    val rightNode = if (isEmpty()) null else removeAt(lastIndex)
    val leftNode = if (isEmpty()) null else removeAt(lastIndex)
    return (leftNode ?: return false).let { left ->
        (rightNode ?: return false).let { right ->
            add(OperatorNode(left, operator, right))
            true
        }
    }
}

private fun String.isBinaryOperator(
    operators: Map<String, Operator>
) = this in operators.keys && operators[this] is BinaryBooleanOperator

private fun parseOnRightParenthesis(
    operatorStack: MutableList<String>,
    outputQueue: MutableList<Node>,
    tokensToString: String,
    currentPos: Int,
    operators: Map<String, Operator>
) {
    try {
        // With an empty stack, last() throws NoSuchElementException, which is rethrown as
        // InvalidExpressionException, so a ")" with no "(" is rejected.
        while (operatorStack.last() != "(") {
            if (operatorStack.isEmpty()) {
                throw InvalidExpressionException(tokensToString, currentPos)
            }
            outputQueue.offerOperator(
                operatorStack,
                tokensToString,
                currentPos,
                operators
            )
        }
        if (operatorStack.isNotEmpty() && operatorStack.last() == "(") {
            operatorStack.removeLast()
        }
    } catch (e: NoSuchElementException) {
        throw InvalidExpressionException(tokensToString, currentPos)
    }
}

private fun MutableList<Node>.offerOperator(
    operatorStack: MutableList<String>,
    tokensToString: String,
    currentPos: Int,
    operators: Map<String, Operator>
) {
    // The top is removed before the lookup, so it leaves the stack even if the lookup throws.
    val operator =
        operators[operatorStack.removeLast()]
            ?: throw InvalidExpressionException(tokensToString, currentPos)

    // A non-binary Operator is dropped without adding a node.
    when (operator) {
        is BinaryBooleanOperator -> {
            addOperator(operator.action).throwIfInvalid(tokensToString, currentPos)
        }
    }
}

private fun Boolean.throwIfInvalid(token: String, pos: Int) {
    if (!this) {
        throw InvalidExpressionException(token, pos)
    }
}

private fun Any.stringToBooleanStrict(): Boolean {
    return toString().toBoolean()
}

/**
 * strips surrounding single quotes (except for the empty literal '') and
 * converts numeric values to Double
 */
private fun String.trimQuotes(): Any {
    // "''" is kept as the empty literal. Numeric text becomes a Double, so "'5'" and "5.0" both
    // give 5.0 and "==" finds them equal, while "-5" or ".5" stay strings.
    val trimmed = if (this == "''") this else trim('\'')
    return if (Pattern.compile("\\d+\\.?\\d*").matcher(trimmed).matches()) trimmed.toDouble() else trimmed
}
