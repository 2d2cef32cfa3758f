/*
 * Evaluates one fixed Boolean circuit over the lanes of a SpongeState. It uses only AND, OR, XOR
 * and AND-NOT on whole lanes, in one straight-line sequence with no branches or loops. The
 * constructor keeps the state reference, and each transform call rewrites that object's fields in
 * place, so successive calls on the same state continue from what the previous call left. Java's
 * bitwise operators never carry between bit positions, so every bit position of the lanes runs the
 * same circuit independently. Lanes serve at once as inputs, scratch values and XOR-accumulated
 * results, so the exact order of the statements is part of the result.
 */
package unnamed;

/**
 * Holds no data besides the state reference, so two instances built over the same SpongeState act
 * on the same fields, and a transform through either one changes what the other sees.
 */
final class BitslicedRound implements Permutation
{

    /**
     * Fixed at construction. transform reads and writes only through this reference and returns
     * nothing, so the caller sees every update in its own SpongeState object rather than in a
     * copy.
     */
    private final SpongeState state;

    /**
     * No null check is made, so a null state is accepted here and only fails with a
     * NullPointerException when transform first dereferences it.
     */
    private BitslicedRound(final SpongeState state)
    {
        this.state = state;
    }

    // The byte argument only distinguishes this constructor and is ignored.
    BitslicedRound(final SpongeState state, byte x)
    {
        // Delegating keeps the one assignment of the state field in the private constructor.
        this(state);
    }

    // Updates the lanes of the shared state in place; the array arguments are not read.
    @Override
    public final void transform(
        final byte[] input,
        final byte[] output
    )
    {
        // Derives scratch values from lane2, lane3, lane5 and lane6 before any of them is
        // overwritten. lane1 holds lane2 & ~lane3 just long enough to flip the matching bits of
        // lane4, then is reused. For example, lane2=1 and lane3=0 flips a lane4 bit, while lane3=1
        // leaves it unchanged.
        state.lane1 = state.lane2 & ~state.lane3;
        state.lane4 = state.lane1 ^ state.lane4;
        state.lane1 = state.lane5 | state.lane3;
        state.lane1 = state.lane6 ^ state.lane1;
        // lane7 (lane2 XOR lane3) and lane9 stay unchanged until the lane71 block recombines them,
        // so nothing in between may write to them.
        state.lane7 = state.lane3 ^ state.lane2;
        state.lane8 = state.lane7 ^ state.lane5;
        state.lane9 = state.lane7 & ~state.lane5;
        state.lane10 = state.lane3 & state.lane2;
        // These two steps reduce to lane10 & lane5, because XORing lane10 with lane10 & ~lane5
        // cancels exactly the bits where lane5 is clear. With lane10=1 and lane5=0 the result is
        // 1^1=0; with lane10=1 and lane5=1 it is 1^0=1.
        state.lane11 = state.lane10 & ~state.lane5;
        state.lane11 = state.lane10 ^ state.lane11;
        state.lane12 = state.lane5 | state.lane10;
        state.lane12 = state.lane6 ^ state.lane12;
        // Recomputes lane5 | lane10 because lane12 has already been XORed with lane6. lane13 needs
        // the plain OR, which it later widens with lane71.
        state.lane13 = state.lane5 | state.lane10;
        state.lane14 = state.lane2 & ~state.lane10;
        state.lane15 = state.lane5 | state.lane14;
        state.lane15 = state.lane6 ^ state.lane15;
        // lane10 & ~lane5 is built twice, once for lane16 and once for lane17. Each copy is XORed
        // in place with a different lane, so the first copy is gone when the second is needed.
        state.lane16 = state.lane10 & ~state.lane5;
        state.lane16 = state.lane3 ^ state.lane16;
        state.lane17 = state.lane10 & ~state.lane5;
        state.lane17 = state.lane2 ^ state.lane17;
        // Reads lane18's previous content, so the outcome depends on what the state held before
        // this call and not only on lanes set earlier in this method. lane18 is written again
        // further down as scratch, and the next call sees that value.
        state.lane18 &= ~state.lane19;
        state.lane18 = state.lane21 ^ state.lane18;
        // Builds lane18 ^ (lane23 & ~(lane22 ^ (lane19 | lane20))) and folds it into lane24. At a
        // bit where lane23 is 0 the masked term vanishes, so lane24 simply absorbs lane18 there.
        state.lane20 = state.lane19 | state.lane20;
        state.lane20 = state.lane22 ^ state.lane20;
        state.lane20 = state.lane23 & ~state.lane20;
        state.lane20 = state.lane18 ^ state.lane20;
        state.lane24 = state.lane20 ^ state.lane24;
        // lane20's earlier result has already gone into lane24, so lane20 is free to carry (lane25
        // & lane19) ^ lane26 into lane27.
        state.lane20 = state.lane25 & state.lane19;
        state.lane20 = state.lane26 ^ state.lane20;
        state.lane27 = state.lane20 ^ state.lane27;
        // Each of lane28, lane29 and lane30 absorbs the freshly updated lane before it. lane30
        // therefore ends as its old value XOR the old lane29, the old lane28 and the new lane27.
        // With old lane28=1, lane29=1, lane30=0 and new lane27=0: lane28 becomes 1, lane29 becomes
        // 0 and lane30 stays 0.
        state.lane28 = state.lane27 ^ state.lane28;
        state.lane29 = state.lane28 ^ state.lane29;
        state.lane30 = state.lane29 ^ state.lane30;
        // Once lane30 holds the cascade result, lane29, lane28 and lane27 become scratch, and
        // their accumulated values live on only inside lane30.
        state.lane29 = state.lane31 & ~state.lane30;
        state.lane28 = state.lane30 | state.lane31;
        // (lane30 | lane31) ^ lane31 reduces to lane30 & ~lane31, which is 1 only where lane30=1
        // and lane31=0. Its complement is then ANDed with lane32 and with the complement of
        // lane76.
        state.lane27 = state.lane30 | state.lane31;
        state.lane27 = state.lane31 ^ state.lane27;
        state.lane27 = state.lane32 & ~state.lane27;
        state.lane27 &= ~state.lane76;
        state.lane33 = state.lane30 | state.lane33;
        // lane34's old bits pass only where lane19 is clear, then lane35 is XORed in. The result
        // cascades into lane36 and lane37, and this updated lane37 drives the block that follows
        // until lane37 is accumulated into a second time near the end.
        state.lane34 &= ~state.lane19;
        state.lane34 = state.lane35 ^ state.lane34;
        state.lane36 = state.lane34 ^ state.lane36;
        state.lane37 = state.lane36 ^ state.lane37;
        // lane36's accumulated value has just been consumed by lane37, so lane36 becomes scratch
        // holding lane37 & lane38.
        state.lane36 = state.lane37 & state.lane38;
        // Computes lane37 ^ ((lane36 ^ lane39) | lane40). Wherever lane40 is 1 the OR forces a 1,
        // so lane39 becomes the complement of lane37 at those bits.
        state.lane39 = state.lane36 ^ state.lane39;
        state.lane39 |= state.lane40;
        state.lane39 = state.lane37 ^ state.lane39;
        // lane36 ^ (lane32 & lane36) equals lane36 & ~lane32. It is folded into lane41, and lane30
        // then forces the matching lane41 bits to 1.
        state.lane34 = state.lane32 & state.lane36;
        state.lane34 = state.lane36 ^ state.lane34;
        state.lane41 = state.lane34 ^ state.lane41;
        state.lane41 = state.lane30 | state.lane41;
        // lane34 is reused for lane38 & ~lane36. It is not written again in this method, and
        // lane35, lane20, lane18 and lane49 all read it as this value.
        state.lane34 = state.lane38 & ~state.lane36;
        // lane35 and lane20 start from the same value, lane32 & ~lane34. lane20 then becomes
        // lane40 & ~that, while lane35 keeps the plain value until lane48 is added to it.
        state.lane35 = state.lane32 & ~state.lane34;
        state.lane20 = state.lane32 & ~state.lane34;
        state.lane20 = state.lane40 & ~state.lane20;
        state.lane18 = state.lane34 ^ state.lane32;
        // lane22 ends as lane32 & lane38 & ~lane37, and lane21 takes the bits of lane40 that
        // lane22 does not cover.
        state.lane22 = state.lane38 & ~state.lane37;
        state.lane22 = state.lane32 & state.lane22;
        state.lane21 = state.lane40 & ~state.lane22;
        state.lane42 = state.lane37 ^ state.lane42;
        // (lane42 | lane40 | lane30) ^ lane42 reduces to (lane40 | lane30) & ~lane42. lane44 then
        // forces bits on, and lane43 is later XORed with lane45.
        state.lane43 = state.lane42 | state.lane40;
        state.lane43 = state.lane30 | state.lane43;
        state.lane43 = state.lane42 ^ state.lane43;
        state.lane43 = state.lane44 | state.lane43;
        // lane42's accumulated value has been consumed by lane43, so lane42 is reused for lane32 &
        // lane37. lane50 keeps that value with the lane40 bits removed.
        state.lane42 = state.lane32 & state.lane37;
        state.lane50 = state.lane42 & ~state.lane40;
        state.lane45 = state.lane37 & ~state.lane38;
        state.lane46 = state.lane45 ^ state.lane46;
        state.lane45 = state.lane40 & state.lane46;
        state.lane45 = state.lane30 | state.lane45;
        // lane47 (lane37 | lane38) is folded into lane48, and that lane48 corrects lane20 before
        // lane20 flows into lane41. lane47 itself stays available for lane21 and lane45.
        state.lane47 = state.lane37 | state.lane38;
        state.lane48 = state.lane47 ^ state.lane48;
        state.lane20 = state.lane48 ^ state.lane20;
        state.lane41 = state.lane20 ^ state.lane41;
        state.lane21 = state.lane47 ^ state.lane21;
        state.lane21 &= ~state.lane30;
        // lane20 is recycled for lane40 & ~lane37 and holds it until lane54 is folded in.
        state.lane20 = state.lane40 & ~state.lane37;
        // lane48 is overwritten with lane37 ^ lane38 once its accumulated value has gone into
        // lane20. This new lane48 feeds lane49, lane52, lane35, lane45 and lane54.
        state.lane48 = state.lane37 ^ state.lane38;
        // lane49 is built in stages, each step either masking by a lane or XORing in another, and
        // the finished value is accumulated into lane51. lane51 is not read again until the lane25
        // group, where it masks several results.
        state.lane49 = state.lane32 & state.lane48;
        state.lane49 = state.lane34 ^ state.lane49;
        state.lane49 = state.lane40 & ~state.lane49;
        state.lane49 = state.lane42 ^ state.lane49;
        state.lane49 &= ~state.lane30;
        state.lane49 = state.lane50 ^ state.lane49;
        state.lane49 = state.lane44 | state.lane49;
        state.lane49 = state.lane41 ^ state.lane49;
        state.lane51 = state.lane49 ^ state.lane51;
        // lane52 absorbs both lane48 and lane40, so at a bit where those two are equal lane52
        // keeps its old value.
        state.lane52 = state.lane48 ^ state.lane52;
        state.lane52 ^= state.lane40;
        // lane35 is rebuilt three times in a row, and each version is consumed (by lane33, lane21
        // and lane45) before the next overwrite. The order of these three groups therefore cannot
        // change.
        state.lane35 = state.lane48 ^ state.lane35;
        state.lane35 &= ~state.lane40;
        state.lane35 = state.lane18 ^ state.lane35;
        state.lane33 = state.lane35 ^ state.lane33;
        state.lane35 = state.lane40 & state.lane48;
        state.lane35 = state.lane18 ^ state.lane35;
        state.lane21 = state.lane35 ^ state.lane21;
        state.lane35 = state.lane32 & state.lane48;
        state.lane35 = state.lane36 ^ state.lane35;
        state.lane35 |= state.lane40;
        state.lane35 = state.lane46 ^ state.lane35;
        state.lane45 = state.lane35 ^ state.lane45;
        state.lane45 &= ~state.lane44;
        state.lane45 = state.lane33 ^ state.lane45;
        // This is lane77's only update in this method. From here on lane77 is read many times as a
        // mask, so everything downstream sees the updated value.
        state.lane77 = state.lane45 ^ state.lane77;
        // lane45 is reused now that its previous value is in lane77, and its new value passes
        // through lane43 into lane56. lane56 is not read again within this method.
        state.lane45 = state.lane32 & ~state.lane48;
        state.lane45 = state.lane47 ^ state.lane45;
        state.lane45 |= state.lane40;
        state.lane45 = state.lane22 ^ state.lane45;
        state.lane45 &= ~state.lane30;
        state.lane45 = state.lane52 ^ state.lane45;
        state.lane43 = state.lane45 ^ state.lane43;
        state.lane56 = state.lane43 ^ state.lane56;
        // lane54 absorbs lane48. lane20 then combines lane54 with lane30, lane39, lane44 and
        // lane21, and the result is accumulated into lane57.
        state.lane54 = state.lane48 ^ state.lane54;
        state.lane20 = state.lane54 ^ state.lane20;
        state.lane20 = state.lane30 | state.lane20;
        state.lane20 = state.lane39 ^ state.lane20;
        state.lane20 |= state.lane44;
        state.lane20 = state.lane21 ^ state.lane20;
        state.lane57 = state.lane20 ^ state.lane57;
        // This value of lane20, lane78 | lane57, stays untouched until lane58 is XORed into it
        // much later, so no step in between may write lane20.
        state.lane20 = state.lane78 | state.lane57;
        // lane61 absorbs lane60 ^ (lane59 | lane58), and the new lane61 then gates a series of
        // lanes. Several of the following steps read a lane's own pre-call value complemented, as
        // in lane61 & ~lane64.
        state.lane58 = state.lane59 | state.lane58;
        state.lane58 = state.lane60 ^ state.lane58;
        state.lane61 = state.lane58 ^ state.lane61;
        state.lane62 &= state.lane61;
        state.lane62 = state.lane63 ^ state.lane62;
        state.lane64 = state.lane61 & ~state.lane64;
        state.lane64 = state.lane65 ^ state.lane64;
        state.lane64 &= ~state.lane66;
        state.lane67 = state.lane61 & ~state.lane67;
        state.lane67 = state.lane68 ^ state.lane67;
        state.lane69 = state.lane61 & ~state.lane69;
        state.lane69 = state.lane70 ^ state.lane69;
        state.lane69 = state.lane66 | state.lane69;
        state.lane69 = state.lane62 ^ state.lane69;
        // lane71 is accumulated here and masks the large block that follows. It is accumulated
        // again after lane55 is formed, and every step before that sees only this first update.
        state.lane71 = state.lane69 ^ state.lane71;
        // lane69 = lane24 & ~(lane72 ^ (lane71 | lane6)) reads the old lane72. lane72 is
        // overwritten right after, so this order must hold.
        state.lane69 = state.lane71 | state.lane6;
        state.lane69 = state.lane72 ^ state.lane69;
        state.lane69 = state.lane24 & ~state.lane69;
        state.lane8 ^= state.lane71;
        // lane74 is read here as an input before it is itself updated with lane16 further on.
        state.lane72 = state.lane71 & ~state.lane74;
        state.lane72 = state.lane11 ^ state.lane72;
        // lane72 ^ (lane72 & lane24) reduces to lane72 & ~lane24, so lane62 = lane75 & ~(lane72 &
        // ~lane24). For instance, lane72=1, lane24=0 and lane75=1 gives 0.
        state.lane62 = state.lane72 & state.lane24;
        state.lane62 = state.lane72 ^ state.lane62;
        state.lane62 = state.lane75 & ~state.lane62;
        state.lane13 = state.lane71 | state.lane13;
        state.lane13 = state.lane9 ^ state.lane13;
        state.lane13 = state.lane24 & state.lane13;
        state.lane12 &= ~state.lane71;
        state.lane12 = state.lane80 ^ state.lane12;
        state.lane12 = state.lane24 & ~state.lane12;
        state.lane1 = state.lane71 & ~state.lane1;
        state.lane1 = state.lane74 ^ state.lane1;
        state.lane12 = state.lane1 ^ state.lane12;
        state.lane79 &= ~state.lane71;
        state.lane79 = state.lane5 ^ state.lane79;
        state.lane69 = state.lane79 ^ state.lane69;
        state.lane69 = state.lane75 & state.lane69;
        // lane11, still lane10 & lane5 from the opening block, loses its lane71 bits. It is XORed
        // back with lane10, masked by the complement of lane24 and combined with lane8, and the
        // result joins lane69 on its way into lane26.
        state.lane11 &= ~state.lane71;
        state.lane11 = state.lane10 ^ state.lane11;
        state.lane11 = state.lane24 & ~state.lane11;
        state.lane11 = state.lane8 ^ state.lane11;
        state.lane69 = state.lane11 ^ state.lane69;
        state.lane26 = state.lane69 ^ state.lane26;
        // lane69, lane11 and lane79 all start as lane81 | lane26, but each is combined differently
        // later, so they are kept as separate copies. lane1 becomes (lane26 | lane81) ^ lane81,
        // which is lane26 & ~lane81; lane26=1 and lane81=1 gives 0.
        state.lane69 = state.lane81 | state.lane26;
        state.lane11 = state.lane81 | state.lane26;
        state.lane8 = state.lane81 & ~state.lane26;
        state.lane79 = state.lane81 | state.lane26;
        state.lane1 = state.lane26 | state.lane81;
        state.lane1 = state.lane81 ^ state.lane1;
        // lane6 is widened with lane71 and XORed with lane4, which still holds its value from the
        // opening block; lane4 is overwritten just below.
        state.lane6 = state.lane71 | state.lane6;
        state.lane6 = state.lane4 ^ state.lane6;
        state.lane15 = state.lane71 | state.lane15;
        state.lane15 = state.lane74 ^ state.lane15;
        state.lane13 = state.lane15 ^ state.lane13;
        state.lane15 = state.lane82 & ~state.lane71;
        state.lane74 &= ~state.lane71;
        state.lane74 = state.lane16 ^ state.lane74;
        // lane16 = lane71 | lane83 is read twice through lane82, giving lane4 and lane80 the value
        // lane82 & (lane71 | lane83). lane16 is then cut to lane71 & ~lane83, and lane4 XORs in
        // that cut version.
        state.lane16 = state.lane71 | state.lane83;
        state.lane4 = state.lane82 & state.lane16;
        state.lane80 = state.lane82 & state.lane16;
        state.lane16 &= ~state.lane83;
        state.lane4 = state.lane16 ^ state.lane4;
        state.lane4 = state.lane2 & ~state.lane4;
        state.lane16 = state.lane82 & ~state.lane71;
        state.lane72 = state.lane82 & state.lane71;
        // lane70 starts as lane83 & ~lane71 and joins lane82 & (lane71 | lane83) in lane80. That
        // sum is added to lane84's pre-call value and gated by lane85.
        state.lane70 = state.lane83 & ~state.lane71;
        state.lane80 = state.lane70 ^ state.lane80;
        state.lane84 = state.lane80 ^ state.lane84;
        state.lane84 = state.lane85 & state.lane84;
        state.lane70 = state.lane82 & state.lane70;
        state.lane70 = state.lane83 ^ state.lane70;
        state.lane80 = state.lane71 & state.lane83;
        state.lane72 = state.lane80 ^ state.lane72;
        state.lane72 = state.lane2 & ~state.lane72;
        state.lane72 = state.lane70 ^ state.lane72;
        state.lane68 = state.lane82 & state.lane80;
        state.lane68 = state.lane2 & ~state.lane68;
        state.lane68 = state.lane86 ^ state.lane68;
        state.lane84 = state.lane68 ^ state.lane84;
        // lane68 = lane84 | lane87 must be taken before lane84 is narrowed to lane87 & lane84.
        // Swapping the two steps would give lane68 a value built from the narrowed lane84.
        state.lane68 = state.lane84 | state.lane87;
        state.lane84 = state.lane87 & state.lane84;
        state.lane86 = state.lane82 & ~state.lane80;
        state.lane86 = state.lane2 & ~state.lane86;
        state.lane65 = state.lane82 & ~state.lane80;
        state.lane65 = state.lane71 ^ state.lane65;
        state.lane88 = state.lane65 ^ state.lane88;
        state.lane88 = state.lane85 & ~state.lane88;
        state.lane16 = state.lane80 ^ state.lane16;
        state.lane65 = state.lane2 & state.lane16;
        state.lane65 = state.lane70 ^ state.lane65;
        state.lane65 = state.lane85 & ~state.lane65;
        state.lane16 = state.lane2 & state.lane16;
        state.lane80 = state.lane83 & ~state.lane80;
        state.lane15 = state.lane80 ^ state.lane15;
        state.lane16 = state.lane15 ^ state.lane16;
        state.lane16 = state.lane85 & ~state.lane16;
        state.lane16 = state.lane72 ^ state.lane16;
        state.lane80 = state.lane82 & ~state.lane80;
        state.lane80 = state.lane71 ^ state.lane80;
        state.lane4 = state.lane80 ^ state.lane4;
        state.lane88 = state.lane4 ^ state.lane88;
        // Follows the same pattern as lane68: lane4 takes lane88 | lane87 before lane88 is
        // narrowed to lane87 & lane88. lane4 is then flipped by lane61, and lane79 becomes lane4 &
        // ~(lane81 | lane26).
        state.lane4 = state.lane88 | state.lane87;
        state.lane4 = state.lane16 ^ state.lane4;
        state.lane4 ^= state.lane61;
        state.lane79 = state.lane4 & ~state.lane79;
        state.lane88 = state.lane87 & state.lane88;
        state.lane88 = state.lane16 ^ state.lane88;
        // lane19 is accumulated here. Its earlier reads in this method, in the lane18, lane20 and
        // lane34 steps, used the pre-call value; every read from here on uses the updated one.
        state.lane19 = state.lane88 ^ state.lane19;
        state.lane88 = state.lane1 & ~state.lane19;
        state.lane86 = state.lane80 ^ state.lane86;
        state.lane65 = state.lane86 ^ state.lane65;
        state.lane84 = state.lane65 ^ state.lane84;
        // lane89 and lane90 are updated from lane84 and lane68, both built on the same lane65.
        // lane89 is next read as a mask on lanes derived from lane146.
        state.lane89 = state.lane84 ^ state.lane89;
        state.lane68 = state.lane65 ^ state.lane68;
        state.lane90 = state.lane68 ^ state.lane90;
        // lane77 ^ (lane90 & ~lane77) reduces to lane90 | lane77: lane77=0 with lane90=1 gives 1,
        // and lane77=1 gives 1 whatever lane90 is. lane65 is then reused for lane90 & lane77.
        state.lane68 = state.lane90 & ~state.lane77;
        state.lane68 = state.lane77 ^ state.lane68;
        state.lane65 = state.lane90 & state.lane77;
        // lane7, still lane2 ^ lane3, is widened with lane71 and mixed with lane17, lane24 and the
        // updated lane74. The result reaches lane91 through lane62.
        state.lane7 = state.lane71 | state.lane7;
        state.lane7 = state.lane17 ^ state.lane7;
        state.lane7 = state.lane24 & ~state.lane7;
        state.lane7 = state.lane74 ^ state.lane7;
        state.lane62 = state.lane7 ^ state.lane62;
        state.lane91 = state.lane62 ^ state.lane91;
        // lane92's pre-call contents are widened by lane71 and pass through lane9, lane24, lane14,
        // lane75 and lane13 before being accumulated into lane93.
        state.lane92 = state.lane71 | state.lane92;
        state.lane92 = state.lane9 ^ state.lane92;
        state.lane92 = state.lane24 & ~state.lane92;
        state.lane92 = state.lane14 ^ state.lane92;
        state.lane92 = state.lane75 & ~state.lane92;
        state.lane92 = state.lane13 ^ state.lane92;
        state.lane93 = state.lane92 ^ state.lane93;
        // With lane93 updated, a set of its combinations with lane94 is prepared. lane13 equals
        // lane94 & ~lane93, the same value as lane62. lane84 = (lane94 | lane93) & ~lane94 equals
        // lane93 & ~lane94, the same value as lane14.
        state.lane92 = state.lane93 & state.lane94;
        state.lane13 = state.lane94 & ~state.lane92;
        state.lane14 = state.lane93 & ~state.lane94;
        state.lane9 = state.lane14 & ~state.lane57;
        state.lane62 = state.lane94 & ~state.lane93;
        state.lane7 = state.lane57 & state.lane62;
        state.lane74 = state.lane93 ^ state.lane94;
        state.lane17 = state.lane94 | state.lane93;
        state.lane84 = state.lane17 & ~state.lane94;
        // lane10 leaves its opening-block value here. It is widened with lane71 and mixed with
        // lane95, lane24, lane6, lane75 and lane12, then accumulated into lane96.
        state.lane10 = state.lane71 | state.lane10;
        state.lane10 = state.lane95 ^ state.lane10;
        state.lane10 &= state.lane24;
        state.lane10 = state.lane6 ^ state.lane10;
        state.lane10 &= state.lane75;
        state.lane10 = state.lane12 ^ state.lane10;
        state.lane96 = state.lane10 ^ state.lane96;
        // lane97 and lane99 get the same lane61 gating as the earlier lanes, one through ~lane97
        // and one through lane99 directly, and each reads its own pre-call value.
        state.lane97 = state.lane61 & ~state.lane97;
        state.lane97 = state.lane98 ^ state.lane97;
        state.lane97 = state.lane66 | state.lane97;
        state.lane99 = state.lane61 & state.lane99;
        state.lane99 = state.lane100 ^ state.lane99;
        state.lane64 = state.lane99 ^ state.lane64;
        state.lane101 = state.lane64 ^ state.lane101;
        // This is a plain assignment: lane64's earlier value has already been folded into lane101,
        // so lane64 is free to hold lane101 ^ lane102.
        state.lane64 = state.lane101 ^ state.lane102;
        state.lane99 = state.lane64 & state.lane103;
        state.lane99 = state.lane104 ^ state.lane99;
        state.lane105 = state.lane99 ^ state.lane105;
        // lane99 becomes scratch once its accumulated value has gone into lane105.
        state.lane99 = state.lane101 & ~state.lane75;
        state.lane104 = state.lane75 | state.lane99;
        state.lane104 &= ~state.lane102;
        // lane99 ^ (lane99 & ~lane102) reduces to lane99 & lane102, which is then masked by
        // lane103.
        state.lane100 = state.lane99 & ~state.lane102;
        state.lane100 = state.lane99 ^ state.lane100;
        state.lane100 &= state.lane103;
        state.lane98 = state.lane99 ^ state.lane102;
        state.lane98 = state.lane103 & state.lane98;
        state.lane99 = state.lane102 | state.lane99;
        // lane10 = lane101 ^ lane75 is folded into lane106 and also reused below in lane12 and
        // lane64.
        state.lane10 = state.lane101 ^ state.lane75;
        state.lane106 = state.lane10 ^ state.lane106;
        // lane101 & ~lane102 is computed twice because the first copy is consumed in place by
        // lane107.
        state.lane12 = state.lane101 & ~state.lane102;
        state.lane107 = state.lane12 ^ state.lane107;
        state.lane107 &= ~state.lane108;
        state.lane12 = state.lane101 & ~state.lane102;
        state.lane12 = state.lane10 ^ state.lane12;
        state.lane12 &= state.lane103;
        state.lane12 = state.lane104 ^ state.lane12;
        state.lane12 = state.lane108 | state.lane12;
        state.lane104 = state.lane101 | state.lane75;
        state.lane6 = state.lane103 & ~state.lane104;
        state.lane6 = state.lane64 ^ state.lane6;
        state.lane109 = state.lane6 ^ state.lane109;
        state.lane104 = state.lane102 | state.lane104;
        state.lane104 = state.lane101 ^ state.lane104;
        // lane6 = lane75 & ~lane101, and lane75 & ~lane6 then reduces to lane75 & lane101. With
        // lane75=1 and lane101=1, lane6=0 and the result is 1.
        state.lane6 = state.lane75 & ~state.lane101;
        state.lane64 = state.lane75 & ~state.lane6;
        state.lane64 = state.lane102 | state.lane64;
        state.lane64 = state.lane6 ^ state.lane64;
        state.lane64 = state.lane103 & state.lane64;
        state.lane64 = state.lane10 ^ state.lane64;
        // The lane110 accumulated here is read once, into lane113, before lane110 is overwritten
        // as scratch.
        state.lane110 = state.lane64 ^ state.lane110;
        // lane6 is folded into lane111, which is masked by lane108, merged with lane100 and masked
        // by lane24. lane109, accumulated just above, is XORed in before the whole is accumulated
        // into lane112.
        state.lane111 = state.lane6 ^ state.lane111;
        state.lane111 &= ~state.lane108;
        state.lane111 = state.lane100 ^ state.lane111;
        state.lane111 = state.lane24 & ~state.lane111;
        state.lane111 = state.lane109 ^ state.lane111;
        state.lane112 = state.lane111 ^ state.lane112;
        // lane112 and lane96 now feed combinations reused by the lane137 block. lane111 = lane112
        // & ~lane96; lane109 and lane64 both equal lane112 & lane96; lane16 = lane96 ^ lane112.
        state.lane111 = state.lane112 & ~state.lane96;
        state.lane109 = state.lane112 & ~state.lane111;
        state.lane100 = state.lane77 | state.lane112;
        state.lane64 = state.lane112 & state.lane96;
        state.lane10 = state.lane64 & state.lane77;
        state.lane95 = state.lane96 | state.lane112;
        state.lane86 = state.lane96 & ~state.lane112;
        state.lane80 = state.lane86 | state.lane112;
        state.lane16 = state.lane96 ^ state.lane112;
        state.lane72 = state.lane77 | state.lane16;
        // lane6 gains lane102 bits and lane98 adds it in. lane113's old content, lane24 and
        // lane110 complete the value accumulated into lane23.
        state.lane6 = state.lane102 | state.lane6;
        state.lane98 = state.lane6 ^ state.lane98;
        state.lane113 = state.lane98 ^ state.lane113;
        state.lane113 = state.lane24 & state.lane113;
        state.lane113 = state.lane110 ^ state.lane113;
        state.lane23 = state.lane113 ^ state.lane23;
        // lane113 is reused as lane101 & lane75 and joins lane99. lane99 passes through lane103
        // and lane114, then with lane24 and lane105 lands in lane116.
        state.lane113 = state.lane101 & state.lane75;
        state.lane99 = state.lane113 ^ state.lane99;
        state.lane99 = state.lane103 | state.lane99;
        state.lane99 = state.lane114 ^ state.lane99;
        state.lane115 = state.lane99 ^ state.lane115;
        state.lane115 &= state.lane24;
        state.lane115 = state.lane105 ^ state.lane115;
        state.lane116 = state.lane115 ^ state.lane116;
        // Several masks are prepared from lane116, lane78 and lane57. lane110 and lane114 both end
        // as lane78 & ~lane116 & ~lane57, while lane98 keeps lane78 & ~lane116 without the lane57
        // mask.
        state.lane115 = state.lane116 | state.lane78;
        state.lane115 = state.lane57 & ~state.lane115;
        state.lane105 = state.lane116 | state.lane57;
        state.lane99 = state.lane116 | state.lane78;
        state.lane114 = state.lane78 & ~state.lane116;
        state.lane110 = state.lane114 & ~state.lane57;
        state.lane114 &= ~state.lane57;
        state.lane98 = state.lane78 & ~state.lane116;
        // lane113 still holds lane101 & lane75. Clearing its lane102 bits feeds lane6, which flows
        // with lane106 and lane12 into lane117.
        state.lane113 &= ~state.lane102;
        state.lane6 = state.lane113 & state.lane103;
        state.lane6 = state.lane106 ^ state.lane6;
        state.lane107 = state.lane6 ^ state.lane107;
        state.lane107 = state.lane24 & ~state.lane107;
        state.lane113 = state.lane103 & ~state.lane113;
        state.lane113 = state.lane104 ^ state.lane113;
        state.lane12 = state.lane113 ^ state.lane12;
        state.lane107 = state.lane12 ^ state.lane107;
        state.lane117 = state.lane107 ^ state.lane117;
        // lane107 becomes lane117 & ~lane77 and is not read again within this method.
        state.lane107 = state.lane117 & ~state.lane77;
        // lane118 gets the lane61 gating through its own pre-call complement, picks up lane119,
        // and joins lane97 in updating lane120. lane120 then controls the next group, mostly as
        // ~lane120 or as lane120 | x.
        state.lane118 = state.lane61 & ~state.lane118;
        state.lane118 = state.lane119 ^ state.lane118;
        state.lane97 = state.lane118 ^ state.lane97;
        state.lane120 = state.lane97 ^ state.lane120;
        state.lane97 = state.lane40 & ~state.lane120;
        state.lane97 = state.lane121 ^ state.lane97;
        state.lane97 &= ~state.lane122;
        // lane123 = lane122 ^ lane124 ^ (lane120 | lane123). Where lane120 is 1 the OR term is 1,
        // so lane123 there becomes the complement of lane122 ^ lane124.
        state.lane123 = state.lane120 | state.lane123;
        state.lane123 = state.lane124 ^ state.lane123;
        state.lane123 ^= state.lane122;
        state.lane118 = state.lane125 & ~state.lane120;
        state.lane118 = state.lane126 ^ state.lane118;
        // lane124 is read here and in lane12, lane106 and lane126 before it is overwritten as
        // scratch, so all those reads see its pre-call value.
        state.lane119 = state.lane120 | state.lane124;
        state.lane119 = state.lane40 ^ state.lane119;
        state.lane127 = state.lane119 ^ state.lane127;
        state.lane119 = state.lane128 & ~state.lane120;
        state.lane119 = state.lane125 ^ state.lane119;
        state.lane119 &= state.lane122;
        state.lane12 = state.lane120 | state.lane128;
        state.lane12 = state.lane124 ^ state.lane12;
        state.lane12 = state.lane122 | state.lane12;
        state.lane113 = state.lane120 | state.lane128;
        state.lane104 = state.lane126 ^ state.lane120;
        state.lane104 = state.lane122 & ~state.lane104;
        state.lane104 = state.lane113 ^ state.lane104;
        // lane37 here carries its first update of the call. Bits where it is 1 are forced on in
        // lane104, lane129, lane97 and lane6, and cleared from lane119.
        state.lane104 = state.lane37 | state.lane104;
        state.lane113 = state.lane40 & ~state.lane120;
        state.lane113 = state.lane122 | state.lane113;
        // lane121 ^ (lane121 & ~lane120) reduces to lane121 & lane120. This lane6 is reused four
        // times (lane129, lane97, lane119, lane131) before being overwritten.
        state.lane6 = state.lane121 & ~state.lane120;
        state.lane6 = state.lane121 ^ state.lane6;
        state.lane129 = state.lane6 ^ state.lane129;
        state.lane129 = state.lane37 | state.lane129;
        state.lane97 = state.lane6 ^ state.lane97;
        state.lane97 = state.lane37 | state.lane97;
        state.lane119 = state.lane6 ^ state.lane119;
        state.lane119 &= ~state.lane37;
        state.lane119 = state.lane120 ^ state.lane119;
        // lane130 is read here as a mask with its pre-call value; it is accumulated only much
        // later, after lane152.
        state.lane119 = state.lane130 & ~state.lane119;
        state.lane131 = state.lane6 ^ state.lane131;
        state.lane6 = state.lane122 | state.lane120;
        state.lane104 = state.lane6 ^ state.lane104;
        state.lane104 = state.lane130 & ~state.lane104;
        state.lane6 = state.lane126 & ~state.lane120;
        state.lane6 = state.lane128 ^ state.lane6;
        state.lane6 &= state.lane122;
        state.lane6 = state.lane128 ^ state.lane6;
        state.lane6 = state.lane37 | state.lane6;
        // lane106's accumulated value was consumed into lane6 earlier, so lane106 is reused for
        // lane120 | lane124.
        state.lane106 = state.lane120 | state.lane124;
        state.lane121 &= ~state.lane120;
        state.lane121 = state.lane125 ^ state.lane121;
        state.lane132 = state.lane121 ^ state.lane132;
        state.lane132 &= ~state.lane37;
        state.lane132 = state.lane123 ^ state.lane132;
        // lane123 has been consumed by lane132, so it is rebuilt from lane133, lane40, lane122 and
        // lane106 and folded into lane129.
        state.lane123 = state.lane133 & ~state.lane120;
        state.lane123 = state.lane40 ^ state.lane123;
        state.lane123 &= state.lane122;
        state.lane123 = state.lane106 ^ state.lane123;
        state.lane129 = state.lane123 ^ state.lane129;
        // lane126 drops its lane120 bits and absorbs lane124. lane124 is then replaced with
        // (lane122 & ~lane126) ^ lane118, and that value reaches lane134 through lane6 and
        // lane104.
        state.lane126 &= ~state.lane120;
        state.lane126 = state.lane124 ^ state.lane126;
        state.lane124 = state.lane122 & ~state.lane126;
        state.lane124 = state.lane118 ^ state.lane124;
        state.lane6 = state.lane124 ^ state.lane6;
        state.lane104 = state.lane6 ^ state.lane104;
        // lane134 and lane135 are the two results of this group; lane135 is read only much later,
        // together with lane146.
        state.lane134 = state.lane104 ^ state.lane134;
        state.lane113 = state.lane126 ^ state.lane113;
        state.lane97 = state.lane113 ^ state.lane97;
        state.lane119 = state.lane97 ^ state.lane119;
        state.lane135 = state.lane119 ^ state.lane135;
        // lane136's pre-call bits are widened by lane120 and combined with lane133. The value
        // feeds lane12 here and lane138 later, and lane136 is not overwritten before that.
        state.lane136 = state.lane120 | state.lane136;
        state.lane136 = state.lane133 ^ state.lane136;
        state.lane12 = state.lane136 ^ state.lane12;
        state.lane12 &= ~state.lane37;
        state.lane12 = state.lane131 ^ state.lane12;
        state.lane12 = state.lane130 & ~state.lane12;
        state.lane12 = state.lane129 ^ state.lane12;
        // lane137 is accumulated here. Together with lane26, lane81, lane4, lane112 and lane77 it
        // drives the long block that follows.
        state.lane137 = state.lane12 ^ state.lane137;
        state.lane12 = state.lane26 | state.lane137;
        state.lane69 = state.lane12 ^ state.lane69;
        state.lane79 = state.lane69 ^ state.lane79;
        state.lane79 = state.lane112 & ~state.lane79;
        state.lane12 = state.lane81 | state.lane12;
        state.lane12 = state.lane4 | state.lane12;
        state.lane80 = state.lane137 & state.lane80;
        state.lane80 = state.lane112 ^ state.lane80;
        state.lane129 = state.lane81 | state.lane137;
        state.lane131 = state.lane137 & state.lane86;
        // lane133 = lane26 ^ lane137 is the base for lane119, lane97, lane113 and lane126, and
        // reappears later in lane106 and lane11.
        state.lane133 = state.lane26 ^ state.lane137;
        state.lane119 = state.lane4 | state.lane133;
        state.lane97 = state.lane133 & ~state.lane81;
        state.lane97 = state.lane26 ^ state.lane97;
        state.lane113 = state.lane133 ^ state.lane81;
        state.lane126 = state.lane133 & ~state.lane81;
        state.lane104 = state.lane137 & state.lane112;
        state.lane104 = state.lane77 | state.lane104;
        state.lane104 = state.lane80 ^ state.lane104;
        // lane80's previous value has already gone into lane104, so lane80 is reused for lane26 &
        // ~lane137. Several results take it with further lane81 or lane4 bits cleared.
        state.lane80 = state.lane26 & ~state.lane137;
        state.lane6 = state.lane80 & ~state.lane81;
        state.lane6 &= ~state.lane4;
        state.lane12 = state.lane80 ^ state.lane12;
        state.lane12 = state.lane112 & ~state.lane12;
        state.lane124 = state.lane80 | state.lane137;
        state.lane118 = state.lane124 ^ state.lane81;
        state.lane6 = state.lane118 ^ state.lane6;
        state.lane80 &= ~state.lane4;
        state.lane80 = state.lane69 ^ state.lane80;
        state.lane80 = state.lane112 & state.lane80;
        state.lane80 = state.lane6 ^ state.lane80;
        // lane6 ^ (lane6 & ~lane81) reduces to lane6 & lane81, where lane6 = lane137 & lane26;
        // lane137, lane26 and lane81 must all be 1 for lane118 to be 1.
        state.lane6 = state.lane137 & state.lane26;
        state.lane69 = state.lane6 & ~state.lane4;
        state.lane69 = state.lane97 ^ state.lane69;
        state.lane69 = state.lane112 & ~state.lane69;
        state.lane118 = state.lane6 & ~state.lane81;
        state.lane118 = state.lane6 ^ state.lane118;
        state.lane119 = state.lane118 ^ state.lane119;
        state.lane119 = state.lane112 & ~state.lane119;
        state.lane118 &= ~state.lane4;
        state.lane118 = state.lane129 ^ state.lane118;
        state.lane69 = state.lane118 ^ state.lane69;
        state.lane6 = state.lane4 | state.lane6;
        state.lane6 = state.lane113 ^ state.lane6;
        state.lane12 = state.lane6 ^ state.lane12;
        // lane6 is reused as lane16 ^ lane137 and kept until lane113 and lane64 read it after the
        // lane77 masks.
        state.lane6 = state.lane16 ^ state.lane137;
        state.lane113 = state.lane137 & ~state.lane86;
        state.lane113 = state.lane64 ^ state.lane113;
        state.lane118 = state.lane137 & state.lane64;
        state.lane72 = state.lane118 ^ state.lane72;
        state.lane118 = state.lane137 & ~state.lane81;
        state.lane11 = state.lane137 ^ state.lane11;
        state.lane129 = state.lane4 & ~state.lane11;
        state.lane129 = state.lane97 ^ state.lane129;
        state.lane119 = state.lane129 ^ state.lane119;
        state.lane129 = state.lane137 & ~state.lane16;
        state.lane129 = state.lane16 ^ state.lane129;
        state.lane95 = state.lane137 & ~state.lane95;
        state.lane95 = state.lane86 ^ state.lane95;
        // lane97 = lane137 & ~lane26, and lane137 & ~lane97 then reduces to lane137 & lane26. With
        // both lanes 1, lane97 is 0 and lane123 is 1.
        state.lane97 = state.lane137 & ~state.lane26;
        state.lane123 = state.lane137 & ~state.lane97;
        state.lane106 = state.lane81 | state.lane123;
        state.lane106 = state.lane133 ^ state.lane106;
        state.lane106 &= ~state.lane4;
        state.lane106 = state.lane11 ^ state.lane106;
        state.lane79 = state.lane106 ^ state.lane79;
        state.lane126 = state.lane123 ^ state.lane126;
        state.lane118 = state.lane123 ^ state.lane118;
        // lane97 ^ (lane97 & ~lane81) gives lane97 & lane81, while the next pair, (lane81 |
        // lane97) ^ lane97, gives lane81 & ~lane97.
        state.lane123 = state.lane97 & ~state.lane81;
        state.lane123 = state.lane97 ^ state.lane123;
        state.lane106 = state.lane112 & ~state.lane123;
        state.lane11 = state.lane81 | state.lane97;
        state.lane11 = state.lane97 ^ state.lane11;
        state.lane11 = state.lane4 & ~state.lane11;
        state.lane11 = state.lane133 ^ state.lane11;
        state.lane106 = state.lane11 ^ state.lane106;
        state.lane11 = state.lane4 | state.lane97;
        state.lane11 = state.lane118 ^ state.lane11;
        state.lane11 = state.lane112 & state.lane11;
        state.lane11 = state.lane123 ^ state.lane11;
        state.lane97 = state.lane81 | state.lane97;
        state.lane97 = state.lane124 ^ state.lane97;
        state.lane97 = state.lane4 | state.lane97;
        state.lane97 = state.lane126 ^ state.lane97;
        state.lane97 ^= state.lane112;
        // From here to the end of the group, results combine lane137 with the lane112 and lane96
        // values prepared earlier and are widened by lane77. lane152 later chooses among them.
        state.lane126 = state.lane137 & ~state.lane111;
        state.lane126 = state.lane109 ^ state.lane126;
        state.lane124 = state.lane77 | state.lane126;
        state.lane124 = state.lane95 ^ state.lane124;
        state.lane126 = state.lane77 | state.lane126;
        state.lane126 = state.lane111 ^ state.lane126;
        state.lane95 = state.lane137 & ~state.lane112;
        state.lane95 = state.lane86 ^ state.lane95;
        state.lane95 = state.lane77 | state.lane95;
        state.lane95 = state.lane113 ^ state.lane95;
        state.lane109 = state.lane137 & ~state.lane109;
        state.lane109 = state.lane16 ^ state.lane109;
        state.lane109 = state.lane77 | state.lane109;
        state.lane109 = state.lane131 ^ state.lane109;
        // lane112 ^ (lane137 & ~lane112) reduces to lane112 | lane137. lane16 keeps that only
        // where lane77 is 0, then XORs in lane137.
        state.lane131 = state.lane137 & ~state.lane112;
        state.lane131 = state.lane112 ^ state.lane131;
        state.lane16 = state.lane131 & ~state.lane77;
        state.lane16 = state.lane137 ^ state.lane16;
        state.lane131 = state.lane77 | state.lane131;
        state.lane111 = state.lane137 & state.lane111;
        state.lane111 = state.lane112 ^ state.lane111;
        state.lane131 = state.lane111 ^ state.lane131;
        state.lane113 = state.lane77 | state.lane111;
        state.lane113 = state.lane6 ^ state.lane113;
        state.lane86 = state.lane137 & ~state.lane112;
        state.lane86 = state.lane77 | state.lane86;
        state.lane86 = state.lane129 ^ state.lane86;
        // lane64, still lane112 & lane96, is narrowed by lane137, XORed with lane96, masked by
        // lane77 and combined with lane6.
        state.lane64 = state.lane137 & state.lane64;
        state.lane64 = state.lane96 ^ state.lane64;
        state.lane64 = state.lane77 & state.lane64;
        state.lane64 = state.lane6 ^ state.lane64;
        // lane139's update collects lane136, lane37, lane127, lane130 and lane132. lane139 then
        // pairs with lane78, lane116 and lane57 to fill the lanes that lane146 selects among.
        state.lane138 = state.lane136 ^ state.lane138;
        state.lane138 = state.lane37 | state.lane138;
        state.lane138 = state.lane127 ^ state.lane138;
        state.lane138 &= state.lane130;
        state.lane138 = state.lane132 ^ state.lane138;
        state.lane139 = state.lane138 ^ state.lane139;
        // lane132 = lane78 & ~lane139. lane132 ^ (lane132 & ~lane116) leaves lane127 as lane132 &
        // lane116, minus the lane57 bits. lane132 then loses its lane116 bits, takes lane138 and,
        // without lane57, is copied into lane136.
        state.lane138 = state.lane139 & ~state.lane78;
        state.lane132 = state.lane78 & ~state.lane139;
        state.lane127 = state.lane132 & ~state.lane116;
        state.lane127 = state.lane132 ^ state.lane127;
        state.lane127 &= ~state.lane57;
        state.lane132 &= ~state.lane116;
        state.lane132 = state.lane138 ^ state.lane132;
        state.lane136 = state.lane132 & ~state.lane57;
        state.lane132 &= ~state.lane57;
        state.lane6 = state.lane139 ^ state.lane78;
        state.lane129 = state.lane6 & ~state.lane116;
        // lane123 = lane139 & lane78, and lane78 & ~lane123 reduces to lane78 & ~lane139. That
        // lane118 feeds lane105, lane133 and lane99.
        state.lane123 = state.lane139 & state.lane78;
        state.lane118 = state.lane78 & ~state.lane123;
        state.lane105 = state.lane118 ^ state.lane105;
        state.lane133 = state.lane116 | state.lane118;
        state.lane133 = state.lane138 ^ state.lane133;
        state.lane133 ^= state.lane57;
        state.lane99 = state.lane118 ^ state.lane99;
        state.lane121 = state.lane99 & ~state.lane57;
        state.lane132 = state.lane99 ^ state.lane132;
        state.lane98 = state.lane123 ^ state.lane98;
        state.lane110 = state.lane98 ^ state.lane110;
        state.lane125 = state.lane123 & ~state.lane116;
        state.lane125 &= ~state.lane57;
        state.lane125 = state.lane118 ^ state.lane125;
        state.lane118 = state.lane116 | state.lane123;
        // lane15 = lane78 | lane139 is used several ways. (lane116 | lane15) ^ lane15 reduces to
        // lane116 & ~lane15, which lane63 then flips with lane57.
        state.lane15 = state.lane78 | state.lane139;
        state.lane70 = state.lane15 & ~state.lane116;
        state.lane63 = state.lane116 | state.lane15;
        state.lane63 = state.lane15 ^ state.lane63;
        state.lane63 ^= state.lane57;
        state.lane58 = state.lane116 | state.lane15;
        state.lane58 = state.lane138 ^ state.lane58;
        // lane20, untouched since it was set to lane78 | lane57, now absorbs lane58.
        state.lane20 = state.lane58 ^ state.lane20;
        state.lane58 = state.lane15 & ~state.lane116;
        state.lane58 = state.lane123 ^ state.lane58;
        state.lane58 &= ~state.lane57;
        // lane15 & ~lane78 reduces to lane139 & ~lane78, so lane138 is reassigned the value it
        // already held.
        state.lane138 = state.lane15 & ~state.lane78;
        state.lane136 = state.lane138 ^ state.lane136;
        state.lane129 = state.lane138 ^ state.lane129;
        state.lane114 = state.lane129 ^ state.lane114;
        state.lane129 = state.lane57 & ~state.lane129;
        state.lane129 = state.lane99 ^ state.lane129;
        state.lane99 = state.lane116 | state.lane138;
        state.lane99 = state.lane123 ^ state.lane99;
        state.lane121 = state.lane99 ^ state.lane121;
        state.lane70 = state.lane138 ^ state.lane70;
        state.lane70 = state.lane57 | state.lane70;
        state.lane70 = state.lane98 ^ state.lane70;
        state.lane15 = state.lane116 | state.lane15;
        state.lane15 = state.lane6 ^ state.lane15;
        state.lane58 = state.lane15 ^ state.lane58;
        // lane61 is finally rebuilt from lane140 and lane141, both read here with their pre-call
        // values. lane66 absorbs it before lane142 is accumulated.
        state.lane61 = state.lane140 & state.lane61;
        state.lane61 = state.lane141 ^ state.lane61;
        state.lane66 = state.lane61 | state.lane66;
        state.lane66 = state.lane67 ^ state.lane66;
        state.lane142 = state.lane66 ^ state.lane142;
        // lane142, with lane30, lane31, lane32, lane76 and lane143, feeds the next group. lane28
        // and lane27 absorb new terms on top of the scratch values they got after the cascade.
        state.lane66 = state.lane31 & state.lane142;
        state.lane67 = state.lane31 & ~state.lane66;
        state.lane67 = state.lane30 | state.lane67;
        state.lane67 = state.lane32 & state.lane67;
        state.lane28 = state.lane66 ^ state.lane28;
        state.lane28 = state.lane32 & ~state.lane28;
        state.lane27 = state.lane28 ^ state.lane27;
        state.lane27 = state.lane143 | state.lane27;
        // lane66 ^ (lane66 & ~lane30) reduces to lane66 & lane30. lane32 then splits it into
        // lane66 (bits where lane32 is 1) and lane28 (bits where it is 0).
        state.lane28 = state.lane66 & ~state.lane30;
        state.lane28 = state.lane66 ^ state.lane28;
        state.lane66 = state.lane32 & state.lane28;
        state.lane28 = state.lane32 & ~state.lane28;
        state.lane61 = state.lane142 ^ state.lane31;
        // lane141 and lane140 both start as lane30 | lane61. lane140 then becomes (lane30 |
        // lane61) ^ lane61, which is lane30 & ~lane61, while lane141 keeps the OR.
        state.lane141 = state.lane30 | state.lane61;
        state.lane140 = state.lane30 | state.lane61;
        state.lane140 = state.lane61 ^ state.lane140;
        state.lane140 = state.lane32 & ~state.lane140;
        // lane61 ^ (lane61 & ~lane30) reduces to lane61 & lane30 and is added to both lane66 and
        // lane67.
        state.lane15 = state.lane61 & ~state.lane30;
        state.lane15 = state.lane61 ^ state.lane15;
        state.lane66 = state.lane15 ^ state.lane66;
        state.lane67 = state.lane15 ^ state.lane67;
        state.lane29 = state.lane61 ^ state.lane29;
        state.lane140 = state.lane29 ^ state.lane140;
        state.lane140 = state.lane76 | state.lane140;
        state.lane140 = state.lane67 ^ state.lane140;
        state.lane140 = state.lane143 | state.lane140;
        state.lane67 = state.lane32 & state.lane29;
        state.lane29 &= ~state.lane32;
        state.lane61 = state.lane30 | state.lane61;
        state.lane61 = state.lane142 ^ state.lane61;
        state.lane15 = state.lane142 & ~state.lane31;
        state.lane15 ^= state.lane30;
        state.lane29 = state.lane15 ^ state.lane29;
        state.lane6 = state.lane30 | state.lane142;
        state.lane6 = state.lane32 & ~state.lane6;
        state.lane6 = state.lane61 ^ state.lane6;
        state.lane6 &= ~state.lane76;
        state.lane61 = state.lane142 | state.lane31;
        state.lane98 = state.lane32 & state.lane61;
        state.lane98 = state.lane15 ^ state.lane98;
        state.lane6 = state.lane98 ^ state.lane6;
        state.lane61 &= ~state.lane31;
        state.lane67 = state.lane61 ^ state.lane67;
        state.lane67 = state.lane76 | state.lane67;
        state.lane67 = state.lane66 ^ state.lane67;
        state.lane67 = state.lane143 & state.lane67;
        // lane146 is accumulated from lane142 and the pre-call lane144 and lane145. It then gates
        // the lanes built from lane139, with lane91 and lane89 as further masks.
        state.lane144 = state.lane142 | state.lane144;
        state.lane144 = state.lane145 ^ state.lane144;
        state.lane146 = state.lane144 ^ state.lane146;
        state.lane144 = state.lane135 | state.lane146;
        state.lane114 = state.lane146 & ~state.lane114;
        state.lane114 = state.lane132 ^ state.lane114;
        state.lane105 = state.lane146 & state.lane105;
        state.lane105 = state.lane127 ^ state.lane105;
        state.lane105 |= state.lane89;
        state.lane127 = state.lane146 & ~state.lane91;
        state.lane132 = state.lane91 | state.lane127;
        state.lane115 = state.lane146 & ~state.lane115;
        state.lane115 = state.lane121 ^ state.lane115;
        state.lane118 = state.lane146 & ~state.lane118;
        state.lane118 = state.lane136 ^ state.lane118;
        state.lane118 = state.lane89 | state.lane118;
        state.lane136 = state.lane91 | state.lane146;
        state.lane125 = state.lane146 & state.lane125;
        state.lane125 = state.lane133 ^ state.lane125;
        state.lane105 = state.lane125 ^ state.lane105;
        // lane40 is updated only here, so every earlier read of lane40 in this call used its
        // pre-call value.
        state.lane40 = state.lane105 ^ state.lane40;
        state.lane58 = state.lane146 & ~state.lane58;
        state.lane58 = state.lane129 ^ state.lane58;
        state.lane118 = state.lane58 ^ state.lane118;
        // lane118 flips with lane31 and is kept for lane79 and for the lane121 masks near the end.
        state.lane118 ^= state.lane31;
        state.lane58 = state.lane146 & state.lane91;
        state.lane129 = state.lane91 & ~state.lane146;
        state.lane105 = state.lane135 & ~state.lane129;
        state.lane125 = state.lane91 & ~state.lane129;
        state.lane20 = state.lane146 & state.lane20;
        state.lane20 = state.lane63 ^ state.lane20;
        state.lane20 = state.lane89 | state.lane20;
        state.lane20 = state.lane115 ^ state.lane20;
        // lane108 is accumulated here; its earlier reads masked lane107, lane12 and lane111 with
        // the pre-call value.
        state.lane108 = state.lane20 ^ state.lane108;
        state.lane110 = state.lane146 & state.lane110;
        state.lane110 = state.lane70 ^ state.lane110;
        state.lane110 &= ~state.lane89;
        state.lane110 = state.lane114 ^ state.lane110;
        // lane83 is updated only after all its uses in the lane71 block, which therefore saw its
        // pre-call value.
        state.lane83 = state.lane110 ^ state.lane83;
        state.lane110 = state.lane146 ^ state.lane91;
        state.lane147 = state.lane142 | state.lane147;
        state.lane147 = state.lane148 ^ state.lane147;
        state.lane149 = state.lane147 ^ state.lane149;
        state.lane147 = state.lane142 & ~state.lane30;
        state.lane147 = state.lane31 ^ state.lane147;
        state.lane28 = state.lane147 ^ state.lane28;
        state.lane147 = state.lane30 | state.lane142;
        state.lane147 = state.lane142 ^ state.lane147;
        state.lane148 = state.lane32 & ~state.lane147;
        state.lane148 = state.lane141 ^ state.lane148;
        state.lane148 = state.lane76 | state.lane148;
        // lane152 chooses between pairs prepared in the lane137 block. Each choice is lane152 & x
        // XORed with y and then masked or forced by lane90. Two such choices are XORed together
        // into each of lane38, lane130, lane103 and lane85.
        state.lane150 = state.lane142 | state.lane150;
        state.lane150 = state.lane151 ^ state.lane150;
        state.lane152 = state.lane150 ^ state.lane152;
        state.lane104 = state.lane152 & state.lane104;
        state.lane104 = state.lane126 ^ state.lane104;
        state.lane104 = state.lane90 & state.lane104;
        state.lane72 = state.lane152 & state.lane72;
        state.lane72 = state.lane109 ^ state.lane72;
        state.lane72 |= state.lane90;
        state.lane111 = state.lane152 & state.lane111;
        state.lane111 = state.lane10 ^ state.lane111;
        state.lane111 = state.lane90 | state.lane111;
        state.lane86 = state.lane152 & state.lane86;
        state.lane86 = state.lane124 ^ state.lane86;
        state.lane86 &= ~state.lane90;
        state.lane131 = state.lane152 & state.lane131;
        state.lane131 = state.lane95 ^ state.lane131;
        state.lane111 = state.lane131 ^ state.lane111;
        // lane38 is updated only now. The reads near the top of the call used its pre-call value,
        // while the products with lane37 near the end use this one.
        state.lane38 = state.lane111 ^ state.lane38;
        state.lane16 = state.lane152 & ~state.lane16;
        state.lane16 = state.lane113 ^ state.lane16;
        state.lane72 = state.lane16 ^ state.lane72;
        // lane130 is accumulated and immediately paired with lane83. In lane72, lane83 ^ (lane83 &
        // ~lane130) reduces to lane83 & lane130.
        state.lane130 = state.lane72 ^ state.lane130;
        state.lane72 = state.lane83 & ~state.lane130;
        state.lane72 = state.lane83 ^ state.lane72;
        state.lane113 = state.lane130 | state.lane83;
        state.lane111 = state.lane83 ^ state.lane130;
        state.lane131 = state.lane83 & ~state.lane130;
        state.lane104 = state.lane16 ^ state.lane104;
        state.lane103 = state.lane104 ^ state.lane103;
        state.lane100 = state.lane152 & state.lane100;
        state.lane100 = state.lane64 ^ state.lane100;
        state.lane86 = state.lane100 ^ state.lane86;
        state.lane85 = state.lane86 ^ state.lane85;
        state.lane86 = state.lane83 | state.lane85;
        state.lane100 = state.lane83 & ~state.lane85;
        // lane73 absorbs lane154 ^ (lane153 & ~lane142), both read with pre-call values. lane73,
        // lane19 and lane134 then form masks for the lane25 group.
        state.lane153 &= ~state.lane142;
        state.lane153 = state.lane154 ^ state.lane153;
        state.lane73 = state.lane153 ^ state.lane73;
        state.lane153 = state.lane134 & state.lane73;
        state.lane154 = state.lane19 ^ state.lane73;
        state.lane64 = state.lane134 & state.lane154;
        state.lane104 = state.lane19 & ~state.lane73;
        state.lane16 = state.lane73 | state.lane104;
        state.lane95 = state.lane19 | state.lane73;
        state.lane124 = state.lane73 & ~state.lane19;
        // lane73 & ~lane124, where lane124 = lane73 & ~lane19, reduces to lane73 & lane19.
        state.lane10 = state.lane73 & ~state.lane124;
        state.lane109 = state.lane23 & ~state.lane124;
        // lane55 collects the lane142 side through lane126, lane150 and lane27. It then gates four
        // results in turn: lane101 via lane11, lane80, lane71 via lane119, and lane120 via lane69.
        state.lane126 = state.lane142 & ~state.lane30;
        state.lane150 = state.lane126 & ~state.lane32;
        state.lane150 = state.lane76 | state.lane150;
        state.lane150 = state.lane29 ^ state.lane150;
        state.lane27 = state.lane150 ^ state.lane27;
        state.lane55 = state.lane27 ^ state.lane55;
        state.lane11 = state.lane55 & ~state.lane11;
        state.lane11 = state.lane106 ^ state.lane11;
        // lane101 is accumulated a second time; the lane64, lane99 and lane10 values built from it
        // earlier used the first update.
        state.lane101 = state.lane11 ^ state.lane101;
        state.lane11 = state.lane101 & ~state.lane108;
        state.lane106 = state.lane103 | state.lane101;
        state.lane27 = state.lane101 & state.lane108;
        state.lane80 = state.lane55 & ~state.lane80;
        state.lane80 = state.lane79 ^ state.lane80;
        state.lane80 ^= state.lane142;
        state.lane79 = state.lane80 & state.lane118;
        state.lane119 = state.lane55 & ~state.lane119;
        state.lane119 = state.lane97 ^ state.lane119;
        // This is lane71's second update. lane119 and lane97 immediately pair it with lane83, and
        // the lane82 group uses this newer value.
        state.lane71 = state.lane119 ^ state.lane71;
        state.lane119 = state.lane71 & ~state.lane83;
        state.lane97 = state.lane83 | state.lane71;
        state.lane69 = state.lane55 & state.lane69;
        state.lane69 = state.lane12 ^ state.lane69;
        state.lane120 = state.lane69 ^ state.lane120;
        state.lane69 = state.lane120 & ~state.lane130;
        state.lane12 = state.lane130 | state.lane120;
        // lane25 absorbs the lane126 and lane67 chain. It then combines with lane19, lane73,
        // lane134 and lane23, and separately with lane81 and lane26, to build many intermediate
        // lanes.
        state.lane126 = state.lane32 & state.lane126;
        state.lane126 = state.lane147 ^ state.lane126;
        state.lane126 = state.lane76 | state.lane126;
        state.lane126 = state.lane28 ^ state.lane126;
        state.lane67 = state.lane126 ^ state.lane67;
        state.lane25 = state.lane67 ^ state.lane25;
        state.lane67 = state.lane25 & ~state.lane95;
        state.lane67 = state.lane134 & state.lane67;
        state.lane28 = state.lane25 & ~state.lane73;
        state.lane28 = state.lane134 | state.lane28;
        state.lane95 ^= state.lane25;
        state.lane67 = state.lane95 ^ state.lane67;
        state.lane147 = state.lane25 & state.lane19;
        state.lane147 = state.lane73 ^ state.lane147;
        state.lane147 = state.lane134 & state.lane147;
        state.lane150 = state.lane25 & ~state.lane124;
        state.lane150 = state.lane104 ^ state.lane150;
        state.lane29 = state.lane134 & state.lane150;
        state.lane29 = state.lane10 ^ state.lane29;
        state.lane151 = state.lane25 & state.lane16;
        state.lane151 = state.lane19 ^ state.lane151;
        state.lane153 = state.lane151 ^ state.lane153;
        state.lane153 = state.lane23 & state.lane153;
        // lane141 and lane151 both start from lane26 | lane81 | lane25. lane151 then XORs out
        // lane25, leaving (lane26 | lane81) & ~lane25.
        state.lane151 = state.lane81 | state.lane25;
        state.lane141 = state.lane26 | state.lane151;
        state.lane151 = state.lane26 | state.lane151;
        state.lane151 = state.lane25 ^ state.lane151;
        state.lane114 = state.lane25 & ~state.lane19;
        state.lane114 = state.lane154 ^ state.lane114;
        state.lane70 = state.lane134 & state.lane114;
        state.lane114 &= ~state.lane134;
        state.lane20 = state.lane25 & ~state.lane10;
        state.lane20 = state.lane73 ^ state.lane20;
        // lane115 = lane25 & lane81 is the common base for lane63, lane133 and lane121. lane121 is
        // finally masked by lane149 after lane61 is added.
        state.lane115 = state.lane25 & state.lane81;
        state.lane63 = state.lane115 & ~state.lane19;
        state.lane63 = state.lane1 ^ state.lane63;
        state.lane63 &= ~state.lane51;
        state.lane133 = state.lane115 & ~state.lane26;
        state.lane121 = state.lane115 ^ state.lane26;
        state.lane121 |= state.lane19;
        state.lane121 = state.lane115 ^ state.lane121;
        state.lane121 = state.lane51 | state.lane121;
        state.lane145 = state.lane25 & ~state.lane124;
        state.lane145 = state.lane124 ^ state.lane145;
        state.lane145 &= ~state.lane134;
        state.lane145 = state.lane150 ^ state.lane145;
        state.lane109 = state.lane145 ^ state.lane109;
        state.lane145 = state.lane81 ^ state.lane25;
        state.lane141 = state.lane145 ^ state.lane141;
        state.lane150 = state.lane19 & state.lane141;
        state.lane150 = state.lane51 | state.lane150;
        state.lane141 = state.lane19 & ~state.lane141;
        state.lane66 = state.lane26 | state.lane145;
        state.lane61 = state.lane66 | state.lane19;
        state.lane61 = state.lane151 ^ state.lane61;
        state.lane121 = state.lane61 ^ state.lane121;
        state.lane121 = state.lane149 & state.lane121;
        state.lane66 &= ~state.lane19;
        state.lane61 = state.lane25 & ~state.lane81;
        state.lane88 = state.lane61 ^ state.lane88;
        state.lane88 &= ~state.lane51;
        state.lane151 = state.lane61 ^ state.lane26;
        state.lane61 = state.lane25 & ~state.lane61;
        state.lane61 = state.lane26 | state.lane61;
        state.lane61 = state.lane115 ^ state.lane61;
        state.lane61 = state.lane19 & ~state.lane61;
        state.lane61 = state.lane145 ^ state.lane61;
        state.lane98 = state.lane25 & state.lane124;
        state.lane98 = state.lane124 ^ state.lane98;
        state.lane98 = state.lane134 & ~state.lane98;
        state.lane98 = state.lane95 ^ state.lane98;
        state.lane153 = state.lane98 ^ state.lane153;
        state.lane98 = state.lane25 & ~state.lane19;
        state.lane98 = state.lane73 ^ state.lane98;
        state.lane114 = state.lane98 ^ state.lane114;
        state.lane114 = state.lane23 & ~state.lane114;
        state.lane95 = state.lane134 & ~state.lane98;
        state.lane95 = state.lane20 ^ state.lane95;
        state.lane95 = state.lane23 & state.lane95;
        // lane154 ^ (lane25 & ~lane154) reduces to lane154 | lane25, which feeds lane64. lane20
        // then becomes lane134 with those bits cleared.
        state.lane20 = state.lane25 & ~state.lane154;
        state.lane20 = state.lane154 ^ state.lane20;
        state.lane64 = state.lane20 ^ state.lane64;
        state.lane64 = state.lane23 & ~state.lane64;
        state.lane64 = state.lane29 ^ state.lane64;
        state.lane64 = state.lane93 | state.lane64;
        state.lane20 = state.lane134 & ~state.lane20;
        state.lane29 = state.lane25 & ~state.lane104;
        state.lane29 = state.lane154 ^ state.lane29;
        state.lane29 = state.lane134 | state.lane29;
        state.lane29 = state.lane98 ^ state.lane29;
        state.lane95 = state.lane29 ^ state.lane95;
        state.lane64 = state.lane95 ^ state.lane64;
        // lane24 is accumulated a second time. Its first update served as a mask in the earlier
        // groups, and lane106 is now masked by this new value.
        state.lane24 = state.lane64 ^ state.lane24;
        state.lane106 = state.lane24 & state.lane106;
        state.lane64 = state.lane25 & ~state.lane19;
        state.lane64 = state.lane10 ^ state.lane64;
        state.lane10 = state.lane134 & ~state.lane64;
        state.lane10 = state.lane64 ^ state.lane10;
        state.lane64 = state.lane25 & state.lane73;
        state.lane64 = state.lane154 ^ state.lane64;
        state.lane154 = state.lane134 & state.lane64;
        state.lane154 = state.lane19 ^ state.lane154;
        state.lane154 = state.lane23 & state.lane154;
        state.lane154 = state.lane147 ^ state.lane154;
        state.lane154 = state.lane93 | state.lane154;
        state.lane28 = state.lane64 ^ state.lane28;
        state.lane114 = state.lane28 ^ state.lane114;
        state.lane154 = state.lane114 ^ state.lane154;
        // lane82 is accumulated here and, with the updated lane71, lane83 and lane85, drives the
        // masks that follow; earlier reads of lane82 used its pre-call value.
        state.lane82 = state.lane154 ^ state.lane82;
        // lane71 & ~lane154, where lane154 = lane71 & ~lane82, reduces to lane71 & lane82.
        state.lane154 = state.lane71 & ~state.lane82;
        state.lane114 = state.lane71 & ~state.lane154;
        state.lane97 = state.lane154 ^ state.lane97;
        state.lane97 &= ~state.lane85;
        state.lane97 = state.lane82 ^ state.lane97;
        state.lane28 = state.lane83 | state.lane154;
        state.lane28 = state.lane71 ^ state.lane28;
        state.lane28 = state.lane85 | state.lane28;
        state.lane64 = state.lane83 | state.lane154;
        state.lane147 = state.lane154 & ~state.lane83;
        state.lane95 = state.lane82 & ~state.lane71;
        state.lane29 = state.lane83 | state.lane95;
        state.lane98 = state.lane83 | state.lane95;
        state.lane98 = state.lane114 ^ state.lane98;
        state.lane114 = state.lane71 | state.lane95;
        state.lane29 = state.lane114 ^ state.lane29;
        state.lane29 = state.lane85 | state.lane29;
        state.lane114 &= ~state.lane83;
        state.lane114 = state.lane82 ^ state.lane114;
        state.lane29 = state.lane114 ^ state.lane29;
        state.lane95 &= ~state.lane83;
        state.lane95 = state.lane154 ^ state.lane95;
        state.lane100 = state.lane95 ^ state.lane100;
        state.lane95 = state.lane71 | state.lane82;
        state.lane119 = state.lane95 ^ state.lane119;
        state.lane95 = state.lane85 & ~state.lane119;
        state.lane95 = state.lane82 ^ state.lane95;
        state.lane28 = state.lane119 ^ state.lane28;
        state.lane119 = state.lane82 ^ state.lane83;
        state.lane154 = state.lane119 | state.lane85;
        state.lane154 = state.lane147 ^ state.lane154;
        state.lane119 |= state.lane85;
        state.lane119 = state.lane98 ^ state.lane119;
        state.lane98 = state.lane82 ^ state.lane71;
        state.lane64 = state.lane98 ^ state.lane64;
        state.lane86 = state.lane64 ^ state.lane86;
        state.lane64 = state.lane25 & state.lane16;
        state.lane20 = state.lane64 ^ state.lane20;
        state.lane20 = state.lane23 & state.lane20;
        state.lane20 = state.lane67 ^ state.lane20;
        state.lane20 &= ~state.lane93;
        state.lane20 = state.lane109 ^ state.lane20;
        // This is lane37's second update, and the products that follow pair it with lane38 and
        // lane40. lane20 and lane109 both come out as lane37 & ~lane38; lane67, lane64 and lane114
        // all come out as lane37 & lane38.
        state.lane37 = state.lane20 ^ state.lane37;
        state.lane20 = state.lane37 & ~state.lane38;
        state.lane109 = state.lane37 & ~state.lane38;
        state.lane67 = state.lane37 & state.lane38;
        state.lane64 = state.lane37 & state.lane38;
        state.lane98 = state.lane37 & state.lane40;
        state.lane147 = state.lane38 ^ state.lane37;
        state.lane147 = state.lane40 & state.lane147;
        state.lane114 = state.lane37 & state.lane38;
        state.lane16 = state.lane25 & state.lane16;
        state.lane16 = state.lane104 ^ state.lane16;
        state.lane70 = state.lane16 ^ state.lane70;
        state.lane70 = state.lane23 & ~state.lane70;
        state.lane70 = state.lane10 ^ state.lane70;
        state.lane70 &= ~state.lane93;
        state.lane70 = state.lane153 ^ state.lane70;
        state.lane53 = state.lane70 ^ state.lane53;
        // lane70 = lane81 & ~lane25, and lane153 = lane70 | lane25 reduces to lane81 | lane25.
        // Both are reused throughout the lane102 group.
        state.lane70 = state.lane81 & ~state.lane25;
        state.lane153 = state.lane70 | state.lane25;
        state.lane10 = state.lane153 & ~state.lane26;
        state.lane10 = state.lane81 ^ state.lane10;
        state.lane66 = state.lane10 ^ state.lane66;
        state.lane150 = state.lane66 ^ state.lane150;
        state.lane121 = state.lane150 ^ state.lane121;
        // lane121 flips with lane30. lane150 and lane16 then both come out as lane118 | lane121,
        // and lane66 and lane104 both as lane121 & ~lane118.
        state.lane121 ^= state.lane30;
        state.lane150 = state.lane118 | state.lane121;
        state.lane66 = state.lane121 & ~state.lane118;
        state.lane16 = state.lane118 | state.lane121;
        state.lane104 = state.lane121 & ~state.lane118;
        state.lane141 = state.lane10 ^ state.lane141;
        state.lane153 &= ~state.lane26;
        state.lane153 &= ~state.lane19;
        state.lane153 = state.lane133 ^ state.lane153;
        state.lane153 = state.lane149 & ~state.lane153;
        state.lane8 = state.lane70 ^ state.lane8;
        state.lane8 |= state.lane19;
        state.lane8 = state.lane26 ^ state.lane8;
        state.lane8 = state.lane51 | state.lane8;
        state.lane133 = state.lane26 | state.lane70;
        state.lane133 = state.lane81 ^ state.lane133;
        state.lane124 = state.lane19 & state.lane133;
        state.lane124 = state.lane151 ^ state.lane124;
        state.lane124 &= ~state.lane51;
        state.lane124 = state.lane61 ^ state.lane124;
        state.lane133 &= ~state.lane19;
        state.lane133 = state.lane145 ^ state.lane133;
        state.lane8 = state.lane133 ^ state.lane8;
        // lane70 ^ (lane70 & ~lane26) reduces to lane70 & lane26, which lane19 gates before lane1
        // is added.
        state.lane133 = state.lane70 & ~state.lane26;
        state.lane133 = state.lane70 ^ state.lane133;
        state.lane133 = state.lane19 & state.lane133;
        state.lane133 = state.lane1 ^ state.lane133;
        state.lane63 = state.lane133 ^ state.lane63;
        state.lane63 = state.lane149 & ~state.lane63;
        state.lane63 = state.lane124 ^ state.lane63;
        // lane102 is the last group result accumulated, and it is paired with lane103. lane1 and
        // lane61 both hold lane102 & lane103; lane63 and lane133 both hold lane102 & ~lane103.
        state.lane102 = state.lane63 ^ state.lane102;
        state.lane63 = state.lane102 & ~state.lane103;
        state.lane124 = state.lane103 ^ state.lane102;
        state.lane133 = state.lane102 & ~state.lane103;
        state.lane1 = state.lane102 & state.lane103;
        state.lane61 = state.lane102 & state.lane103;
        // The last step leaves lane15 = lane145 ^ (lane26 | lane70). No lane is reset on return,
        // so every scratch lane keeps its final value, and the next call reads some of them, such
        // as lane18, as inputs.
        state.lane15 = state.lane26 | state.lane70;
        state.lane15 = state.lane145 ^ state.lane15;
    }
}
