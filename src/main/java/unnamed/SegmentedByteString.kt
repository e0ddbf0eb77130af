/*
 * Holds a byte sequence split across several ByteArray segments without joining them, and
 * implements the ms operations over that layout. For n segments, directory has 2n entries:
 * directory[i] is the running byte total through segment i, and directory[n + i] is the index in
 * segments[i] where its bytes begin. Segment i therefore contributes directory[i] minus
 * directory[i-1] bytes, or directory[0] bytes for the first segment. Reads and comparisons find
 * their starting segment with d.b, then step segment by segment, clipping each chunk to the
 * requested range. Hashing, digests and toByteArray walk every segment in order, while text
 * conversions and v() first copy everything into a contiguous ms.
 */
package unnamed

import java.security.MessageDigest

class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) :
    ms(ms.e_3.f()) {

    /**
     * Like j, toString and v, this copies all bytes into a new array on every call before
     * delegating.
     */
    override fun a(): String = toByteString().a()

    /**
     * Feeds each segment's run to the digest in order, so the result equals digesting the joined
     * bytes without ever building them. Example: directory [2,3,5,0,4,1] gives updates
     * (segments[0],0,2), (segments[1],4,1) and (segments[2],1,2).
     */
    override fun c(algorithm: String): ms {
        val mac_digest: MessageDigest =
            MessageDigest.getInstance(algorithm)

        val offSetSegCount = segments.size
        var startPositionPreSeg = 0
        var segIndex = 0
        while (segIndex < offSetSegCount) {
            val endPositionSeg = directory[offSetSegCount + segIndex]
            val startPositionSeg = directory[segIndex]
            val segment = segments[segIndex]
            // Here endPositionSeg is the offset inside segment, and startPositionSeg minus
            // startPositionPreSeg is that segment's byte count.
            mac_digest.update(segment, endPositionSeg, startPositionSeg - startPositionPreSeg)

            segIndex++
            startPositionPreSeg = startPositionSeg
        }
        val mBytes = mac_digest.digest()!!
        return ms(mBytes)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> {
                true
            }

            // Content equality with any ms: the sizes from t() must match, then n compares the
            // whole range chunk by chunk without flattening this side.
            other is ms && other.t() == t() && n(0, other, 0, t()) -> {
                true
            }

            else -> {
                false
            }
        }
    }

    override fun h(): Int {
        // The last running total is the full byte count, so segments must be non-empty here.
        return directory[segments.size - 1]
    }

    override fun hashCode(): Int {
        // A nonzero value from g() is returned as is; otherwise the hash starts at 1, applies
        // result = 31 * result + byte over all bytes in order, and is handed to p. A sum that
        // comes out 0 is recomputed on every call.
        var result = g()
        if (result != 0) {
            return result
        } else {
            result = 1
            var startPositionPreSeg = 0
            var segIndex = 0
            val offSetSegCount = segments.size
            while (segIndex < offSetSegCount) {
                val endPositionSeg = directory[offSetSegCount + segIndex]
                val startPositionSeg = directory[segIndex]
                val segment = segments[segIndex]
                val length = endPositionSeg + (startPositionSeg - startPositionPreSeg)
                var index = endPositionSeg
                while (true) {
                    if (index >= length) {
                        break
                    }
                    // The signed byte is widened, so 0x80 to 0xFF add negative values; a single
                    // byte 0xFF gives 31 * 1 - 1 = 30.
                    result = 31 * result + segment[index]
                    ++index
                }
                segIndex++
                startPositionPreSeg = startPositionSeg
            }
            p(result)
            return result

        }
    }

    override fun j(): String = toByteString().j()

    override fun k(): ByteArray {
        // Returns a fresh copy, so callers may modify it without touching segments.
        return toByteArray()
    }

    override fun l(index: Int): Byte {
        // e.b receives the total size, the index and 1 before any lookup.
        e.b(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        val length = d.b(this, index)
        val baseSegIndex = if (length == 0) 0 else this.directory[length - 1]
        val segOffset = this.directory[this.segments.size + length]
        // Example: with directory [2,3,5,0,4,1] and d.b giving segment 2 for index 3, base is 3
        // and offset is 1, so segments[2][1] is read.
        val segPosition = index - baseSegIndex + segOffset
        return this.segments[length][segPosition]
    }

    override fun n(offset: Int, other: ms, otherOffset: Int, byteCount: Int): Boolean {
        // The range from offset to offset + byteCount must lie within t(), while otherOffset is
        // left to other.o. A byteCount of 0 inside the range returns true without comparing
        // anything.
        if (offset >= 0 && offset <= t() - byteCount) {
            val length = byteCount + offset
            var currentSeg = d.b(this, offset)
            var otherPosition = otherOffset
            var segIndex = offset
            while (segIndex < length) {
                val startPositionPreSeg = if (currentSeg == 0) 0 else directory[currentSeg - 1]
                val startPositionSeg = directory[currentSeg]
                val endPositionSeg = this.directory[this.segments.size + currentSeg]
                // startPositionSeg - startPositionPreSeg + startPositionPreSeg equals
                // directory[currentSeg], the end of this segment, so min is the number of bytes
                // left in this segment, capped at the range end.
                val min = Math.min(length, startPositionSeg - startPositionPreSeg + startPositionPreSeg) - segIndex
                // Converts the logical position segIndex into an index inside
                // segments[currentSeg].
                val otherSegOffset = endPositionSeg + segIndex - startPositionPreSeg

                val hashBytes = segments.get(currentSeg)
                // The first chunk that other.o rejects ends the walk with false; otherwise the
                // walk continues at the first byte of the next segment.
                if (other.o(otherPosition, hashBytes, otherSegOffset, min)) {
                    otherPosition += min
                    segIndex += min
                    ++currentSeg
                } else {
                    return false
                }
            }
            return true
        } else {
            return false
        }
    }

    override fun o(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Unlike n, this checks both this range and the range in other before comparing.
        if (offset >= 0 && offset <= t() - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount) {
            val length = byteCount + offset
            var currentSeg = d.b(this, offset)
            var otherPosition = otherOffset
            var segStartIndex = offset
            while (segStartIndex < length) {
                val startPositionPreSeg = if (currentSeg == 0) 0 else directory[currentSeg - 1]

                val startPositionSeg = directory[currentSeg]
                val endPositionSeg = directory[segments.size + currentSeg]
                val min =
                    Math.min(length, startPositionSeg - startPositionPreSeg + startPositionPreSeg) - segStartIndex
                // 当前位置在本segment数组中的偏移
                val segOffset = endPositionSeg + (segStartIndex - startPositionPreSeg)

                val hashBytes = this.segments[currentSeg]
                val hashLength = segOffset
                // Each chunk goes to e.a, and a false result stops the walk at once.
                if (e.a(hashBytes, hashLength, other, otherPosition, min)) {
                    otherPosition += min
                    segStartIndex += min
                    ++currentSeg
                } else {
                    return false
                }
            }
            return true
        } else {
            return false
        }
    }

    fun toByteArray(): ByteArray {
        // Sized by t(), then filled segment by segment, so offset ends at the last directory
        // total.
        val bytes = ByteArray(t())
        val count = segments.size
        var startPositionPreSeg = 0
        var offset = 0
        var segIndex = 0
        while (segIndex < count) {
            val endPositionSeg = directory[count + segIndex]
            val startPositionSeg = directory[segIndex]
            val segment = segments[segIndex]
            val startPositionSegDiff = startPositionSeg - startPositionPreSeg
            // ge.d receives the target offset plus the start and end of this segment's run.
            ge.d(segment, bytes, offset, endPositionSeg, endPositionSeg + startPositionSegDiff)
            offset += startPositionSegDiff
            segIndex++
            startPositionPreSeg = startPositionSeg
        }
        return bytes
    }

    override fun toString(): String = toByteString().toString()

    override fun v(): ms = toByteString().v()

    /**
     * seg(偏移量)
     * 比如这三个偏移量[2,3,5]
     * 对应的数据段按顺序分别是 ： [0,1] --- [2] --- [3，4]
     */
    override fun x(buffer: nq, offset: Int, byteCount: Int) {
        // No range check is made here; the walk starts at the segment d.b gives for offset.
        val length = offset + byteCount
        var segIndex = d.b(this, offset)
        var segStartIndex = offset
        while(segStartIndex < length){
            val startPositionPreSeg = if (segIndex == 0) 0 else directory[segIndex - 1]
            val startPositionSeg = directory[segIndex]
            val endPositionSeg = directory[segments.size + segIndex]
            val segIndexEnd = Math.min(length, startPositionSeg - startPositionPreSeg + startPositionPreSeg)
            val min = segIndexEnd - segStartIndex
            //取剩下的长度   (segStartIndex - startPositionPreSeg) --> 两个seg 偏移量 相差的cha值 ,比如 前一个限定[0,1] 后一个限定[2] 到[3,4]
            //那现在我想取3、4 这一段 但是我现在指向是[2]的seg位置，那我就应该去掉2之前的seg段，取自己的3、4段，而不是包括2(第二个seg)
            val startPosition = endPositionSeg + (segStartIndex - startPositionPreSeg)
            val segmentAt = segments[segIndex]

            // Each new ap3 node is built over segmentAt for the run from startPosition to
            // startPosition + min.
            val newSegment = ap3(segmentAt, startPosition, min + startPosition, true, false)

            val head = buffer.a
            // An empty buffer takes the node as its head, linked to itself through g and f;
            // otherwise the node is attached through c on head.g.
            if (head == null) {
                newSegment.g = newSegment
                newSegment.f = newSegment
                buffer.a = newSegment
            } else {
                val tail = head.g!!
                tail.c(newSegment)
            }
            segIndex++
            segStartIndex += min
        }
        val cc = buffer.L0()
        // Adds byteCount to the value read from L0 and stores it with J0, once all nodes are
        // attached.
        buffer.J0(cc + byteCount)

    }

    private fun writeReplace(): Any {
        val byteString: ms
        byteString = toByteString()
        return byteString
    }

    fun toByteString(): ms {
        // Wraps a freshly built array that shares no storage with segments.
        val bytes = toByteArray()
        return ms(bytes)
    }
}
