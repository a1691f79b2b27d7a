package app.decode

import app.cursor.Cursor

/**
 * Yields values for slots whose control byte is below 0x80; a table with fewer than two words
 * yields nothing.
 */
internal suspend fun SequenceScope<Any?>.ByteSegmentScanner(
    table: WordTable,
    cursor: Cursor,
) {
    val words = table.words
    val secondToLast = words.size - 2
    if (secondToLast < 0) return
    val mask = -0x7f7f7f7f7f7f7f80L
    var wordIdx = 0
    while (true) {
        val word = words[wordIdx]
        // Skip words in which every byte has its high bit set and its low bit clear.
        if ((word.inv() shl 7) and word and mask != mask) {
            // The last word is scanned one byte short.
            val bytesInWord = 8 - (wordIdx - secondToLast).inv().ushr(31)
            var remaining = word
            for (byteIdx in 0 until bytesInWord) {
                val b = remaining and 0xFFL
                // A byte below 0x80 marks a slot that holds a value.
                if (b < 0x80) {
                    val pos = (wordIdx shl 3) + byteIdx
                    // The position is set before yielding, so the consumer sees the cursor on the
                    // slot of the value it receives.
                    cursor.position = pos
                    yield(table.values[cursor.position])
                }
                remaining = remaining shr 8
            }
            // Only break if we processed the last word
            if (bytesInWord != 8) break
        }
        // The loop exits after index secondToLast: with three words, word 0 gives positions 0..7,
        // word 1 gives 8..14, and word 2 is never read.
        if (wordIdx++ == secondToLast) break
    }
}
