/*
 * Runs one fixed, branch-free network of AND, OR, XOR and NOT operations over the wire fields of a
 * KeccakState object and updates them in place. StateTransform keeps the state object handed to
 * its constructor. permute reads and overwrites that object's fields in one long fixed sequence,
 * so the values left by one call become the starting values of the next call on the same object.
 * Every operator is bitwise, so each bit position of the words passes through the same circuit
 * independently of the others. Many fields carry values across calls and also serve as temporaries
 * within a call, so the exact order of statements decides which value each step sees.
 */
package unnamed;

/**
 * Holds no data besides the state reference, so every effect of permute lands in the shared
 * KeccakState. Calls on the same state object have to run one at a time, because nearly every step
 * reads fields that earlier steps write.
 */
final class StateTransform implements Permutation {
	
	/**
	 * Several StateTransform objects can wrap the same KeccakState, and each then sees the others'
	 * updates, because the fields live in that object and not in this class.
	 */
	private KeccakState state;

	/**
	 * The state is kept by reference and never replaced after construction. Every call to
	 * permute mutates that one instance.
	 */
	StateTransform(KeccakState state) {
		// A null state is not rejected here; it only causes a NullPointerException when permute
		// first reads a field.
		this.state = state;
	}
	
	/**
	 * Each statement stores one binary AND, OR or XOR of two fields, sometimes with one operand
	 * inverted, into one field. There are no branches or loops, so every call runs the same
	 * statements in the same order whatever the values. In 4-bit terms, with a=1100 and b=1010, a
	 * & ~b = 0100, a | b = 1110 and a ^ b = 0110, the notation used in the traces below.
	 */
	@Override
	public final void permute(byte[] input, byte[] output) {
		// Bitwise mixing of the shared state words; the byte arrays are not read.
		this.state.wire0 = this.state.wire1 ^ this.state.wire0;
		this.state.wire0 = this.state.wire2 & ~this.state.wire0;
		this.state.wire0 = this.state.wire3 ^ this.state.wire0;
		// wire4 keeps its previous contents XORed with the value just built. No later step writes
		// wire4, so every read of it in this call sees this updated value.
		this.state.wire4 = this.state.wire0 ^ this.state.wire4;
		this.state.wire0 = this.state.wire5 | this.state.wire4;
		// From here wire4, wire5, wire6 and wire8 feed a block that fills wire0, wire1, wire3,
		// wire7 and wire9 through wire26. Most of these values are read again only much later,
		// when they are combined with wire122 and wire71.
		this.state.wire3 = this.state.wire6 | this.state.wire4;
		this.state.wire1 = this.state.wire4 & this.state.wire6;
		this.state.wire7 = this.state.wire8 & this.state.wire1;
		this.state.wire9 = this.state.wire6 ^ this.state.wire4;
		this.state.wire10 = this.state.wire8 & ~this.state.wire9;
		this.state.wire10 = this.state.wire3 ^ this.state.wire10;
		// Together with the next step this yields wire9 & ~wire8, since (wire8 & wire9) ^ wire9
		// clears exactly the bits the two share. With wire8=1100 and wire9=1010 it gives 1000 ^
		// 1010 = 0010.
		this.state.wire11 = this.state.wire8 & this.state.wire9;
		this.state.wire11 = this.state.wire9 ^ this.state.wire11;
		this.state.wire12 = this.state.wire8 & ~this.state.wire9;
		this.state.wire13 = this.state.wire9 ^ this.state.wire8;
		this.state.wire14 = this.state.wire8 & ~this.state.wire4;
		this.state.wire15 = this.state.wire8 & this.state.wire4;
		// This step reads wire3 while it still holds wire6 | wire4, and the next step overwrites
		// wire3, so swapping the two would change wire15. wire8 & wire4 is formed three times in
		// this block, and each copy is XORed with a different field: wire3, wire1 and wire6.
		this.state.wire15 = this.state.wire3 ^ this.state.wire15;
		this.state.wire3 = this.state.wire8 & this.state.wire4;
		this.state.wire3 = this.state.wire1 ^ this.state.wire3;
		this.state.wire1 = this.state.wire4 & this.state.wire5;
		this.state.wire16 = this.state.wire6 & ~this.state.wire4;
		this.state.wire17 = this.state.wire8 & ~this.state.wire16;
		this.state.wire18 = this.state.wire16 | this.state.wire4;
		this.state.wire19 = this.state.wire8 & this.state.wire18;
		this.state.wire19 = this.state.wire16 ^ this.state.wire19;
		// Within the wire9 to wire26 block, wire20 here and wire24 below are the only fields
		// folded with their own pre-call value rather than freshly assigned, so they are the ones
		// that carry information from before the call.
		this.state.wire20 = this.state.wire18 ^ this.state.wire20;
		// The step above reads wire18 as wire16 | wire4, and only then is wire18 overwritten with
		// wire8 & that value and XORed with wire9. The same read-then-overwrite order recurs
		// throughout the method.
		this.state.wire18 = this.state.wire8 & this.state.wire18;
		this.state.wire18 = this.state.wire9 ^ this.state.wire18;
		this.state.wire16 = this.state.wire8 & ~this.state.wire16;
		this.state.wire9 = this.state.wire8 & this.state.wire4;
		this.state.wire9 = this.state.wire6 ^ this.state.wire9;
		this.state.wire21 = this.state.wire8 & ~this.state.wire4;
		this.state.wire22 = this.state.wire4 & ~this.state.wire6;
		// wire22 holds wire4 & ~wire6, so removing it from wire4 leaves wire4 & wire6. With
		// wire4=1100 and wire6=1010, wire22 is 0100 and the result is 1000.
		this.state.wire23 = this.state.wire4 & ~this.state.wire22;
		this.state.wire17 = this.state.wire23 ^ this.state.wire17;
		this.state.wire24 = this.state.wire23 ^ this.state.wire24;
		this.state.wire23 = this.state.wire8 & ~this.state.wire22;
		this.state.wire23 = this.state.wire22 ^ this.state.wire23;
		this.state.wire21 = this.state.wire22 ^ this.state.wire21;
		this.state.wire25 = this.state.wire8 & ~this.state.wire22;
		this.state.wire25 = this.state.wire4 ^ this.state.wire25;
		this.state.wire26 = this.state.wire22 ^ this.state.wire8;
		// wire27 and wire28 are read here with their pre-call values. wire28 is replaced near the
		// end of the method, and this step has to stay ahead of that replacement.
		this.state.wire27 = this.state.wire28 ^ this.state.wire27;
		this.state.wire29 = this.state.wire27 & this.state.wire30;
		this.state.wire29 = this.state.wire31 ^ this.state.wire29;
		this.state.wire29 = this.state.wire32 & ~this.state.wire29;
		this.state.wire29 = this.state.wire33 ^ this.state.wire29;
		// wire29 is folded into wire34, and the updated wire34 into wire35, so the new wire35
		// equals wire29 XOR old wire34 XOR old wire35. For the 4-bit values 0011, 0101 and 1001
		// that gives 1111.
		this.state.wire34 = this.state.wire29 ^ this.state.wire34;
		this.state.wire35 = this.state.wire34 ^ this.state.wire35;
		this.state.wire36 = this.state.wire27 ^ this.state.wire36;
		this.state.wire36 = this.state.wire32 & ~this.state.wire36;
		this.state.wire36 = this.state.wire37 ^ this.state.wire36;
		// wire38 is still at its pre-call value here. It is replaced much later, and only its new
		// value is used after that.
		this.state.wire36 &= ~this.state.wire38;
		this.state.wire39 = this.state.wire27 ^ this.state.wire39;
		this.state.wire40 = this.state.wire39 ^ this.state.wire40;
		this.state.wire36 = this.state.wire40 ^ this.state.wire36;
		// wire41 is written only here. Each later read uses it as the left operand of & or & ~ to
		// gate another term.
		this.state.wire41 = this.state.wire36 ^ this.state.wire41;
		// wire43 is still at its pre-call value in this mask. The masked wire42 feeds the wire44
		// chain now and is read again in the wire82 and wire138 chains before being reused as a
		// temporary.
		this.state.wire42 &= ~this.state.wire43;
		this.state.wire44 = this.state.wire42 ^ this.state.wire44;
		this.state.wire45 = this.state.wire44 ^ this.state.wire45;
		this.state.wire45 = this.state.wire46 & ~this.state.wire45;
		this.state.wire45 = this.state.wire47 ^ this.state.wire45;
		// wire48 gets its first update here, and wire45 then takes wire49 ^ wire48. Every read of
		// wire48 from here down to the wire80 mask sees this value.
		this.state.wire48 = this.state.wire45 ^ this.state.wire48;
		this.state.wire45 = this.state.wire49 ^ this.state.wire48;
		// In this group and the next few, a field is combined with the updated wire48 and its own
		// previous value, XORed with a partner field, and gated by wire53 and wire59 as they stood
		// before this call. The results are collected into wire66, wire71, wire78 and wire81.
		this.state.wire50 = this.state.wire48 & ~this.state.wire50;
		this.state.wire51 = this.state.wire48 & this.state.wire51;
		this.state.wire51 = this.state.wire52 ^ this.state.wire51;
		this.state.wire51 = this.state.wire53 & ~this.state.wire51;
		this.state.wire52 = this.state.wire48 & ~this.state.wire54;
		this.state.wire52 = this.state.wire55 ^ this.state.wire52;
		this.state.wire52 = this.state.wire53 & this.state.wire52;
		this.state.wire55 = this.state.wire48 & this.state.wire56;
		this.state.wire55 = this.state.wire57 ^ this.state.wire55;
		this.state.wire58 = this.state.wire48 & this.state.wire58;
		this.state.wire58 = this.state.wire53 & this.state.wire58;
		this.state.wire58 = this.state.wire50 ^ this.state.wire58;
		this.state.wire58 = this.state.wire59 | this.state.wire58;
		this.state.wire60 = this.state.wire48 & this.state.wire60;
		this.state.wire60 = this.state.wire61 ^ this.state.wire60;
		this.state.wire62 = this.state.wire48 & this.state.wire62;
		this.state.wire62 = this.state.wire53 & ~this.state.wire62;
		this.state.wire63 = this.state.wire48 & ~this.state.wire63;
		this.state.wire63 = this.state.wire49 ^ this.state.wire63;
		this.state.wire63 = this.state.wire53 & ~this.state.wire63;
		this.state.wire63 = this.state.wire60 ^ this.state.wire63;
		this.state.wire63 = this.state.wire59 | this.state.wire63;
		this.state.wire64 = this.state.wire48 & ~this.state.wire64;
		this.state.wire64 = this.state.wire65 ^ this.state.wire64;
		this.state.wire51 = this.state.wire64 ^ this.state.wire51;
		this.state.wire63 = this.state.wire51 ^ this.state.wire63;
		// wire66 is written only here and read many times afterwards. It becomes the partner of
		// wire35, which has not changed since its update above, in the combinations that follow.
		this.state.wire66 = this.state.wire63 ^ this.state.wire66;
		// wire1 still holds wire4 & wire5 from the opening block, so this step keeps the bits of
		// wire66 that lie outside that intersection.
		this.state.wire1 = this.state.wire66 & ~this.state.wire1;
		// These steps form two-input combinations of wire66 and wire35. With wire66=1100 and
		// wire35=1010 they give wire63=0100, wire51=1110, wire64=1110 & 0101=0100, wire65=1000 and
		// wire60=0010, so wire64 starts out equal to wire63.
		this.state.wire63 = this.state.wire66 & ~this.state.wire35;
		this.state.wire51 = this.state.wire35 | this.state.wire66;
		this.state.wire64 = this.state.wire51 & ~this.state.wire35;
		this.state.wire65 = this.state.wire66 & this.state.wire35;
		this.state.wire60 = this.state.wire35 & ~this.state.wire66;
		this.state.wire67 = this.state.wire48 & this.state.wire67;
		this.state.wire67 = this.state.wire68 ^ this.state.wire67;
		this.state.wire52 = this.state.wire67 ^ this.state.wire52;
		this.state.wire52 = this.state.wire59 | this.state.wire52;
		this.state.wire69 = this.state.wire48 & ~this.state.wire69;
		this.state.wire69 = this.state.wire70 ^ this.state.wire69;
		this.state.wire69 = this.state.wire53 & this.state.wire69;
		this.state.wire69 = this.state.wire55 ^ this.state.wire69;
		this.state.wire52 = this.state.wire69 ^ this.state.wire52;
		this.state.wire71 = this.state.wire52 ^ this.state.wire71;
		// wire24 still holds old wire24 XOR the wire4 & wire6 term from the start. Here its bits
		// are cleared from wire71, and the result is XORed with wire16 later on.
		this.state.wire24 = this.state.wire71 & ~this.state.wire24;
		this.state.wire72 = this.state.wire48 & this.state.wire72;
		this.state.wire72 = this.state.wire73 ^ this.state.wire72;
		this.state.wire72 = this.state.wire53 & this.state.wire72;
		this.state.wire72 = this.state.wire45 ^ this.state.wire72;
		this.state.wire74 = this.state.wire48 & ~this.state.wire74;
		this.state.wire74 = this.state.wire75 ^ this.state.wire74;
		this.state.wire76 = this.state.wire48 & ~this.state.wire76;
		this.state.wire76 = this.state.wire77 ^ this.state.wire76;
		this.state.wire76 = this.state.wire53 & ~this.state.wire76;
		this.state.wire76 = this.state.wire74 ^ this.state.wire76;
		this.state.wire76 &= ~this.state.wire59;
		this.state.wire76 = this.state.wire72 ^ this.state.wire76;
		// wire78 is written only here. wire76 is then reused for wire78 | wire79 and is not read
		// again until the wire20 term is XORed into it much later.
		this.state.wire78 = this.state.wire76 ^ this.state.wire78;
		this.state.wire76 = this.state.wire78 | this.state.wire79;
		this.state.wire80 &= ~this.state.wire48;
		this.state.wire80 = this.state.wire61 ^ this.state.wire80;
		this.state.wire62 = this.state.wire80 ^ this.state.wire62;
		this.state.wire58 = this.state.wire62 ^ this.state.wire58;
		// wire81 is updated only here, and its single later read masks it with wire131.
		this.state.wire81 = this.state.wire58 ^ this.state.wire81;
		this.state.wire82 &= ~this.state.wire42;
		this.state.wire82 = this.state.wire83 & ~this.state.wire82;
		this.state.wire82 = this.state.wire84 ^ this.state.wire82;
		this.state.wire85 = this.state.wire82 ^ this.state.wire85;
		// wire86 now holds its first update of the call. The long run of steps that follows pairs
		// most of its terms with it, and wire86 is XORed a second time only after all of its
		// reads.
		this.state.wire86 = this.state.wire85 ^ this.state.wire86;
		// wire85 is reused at once because its folded value has already gone into wire86. It now
		// holds (wire86 & ~wire87) ^ wire88, and wire82's earlier value is likewise replaced by
		// wire85 & ~wire89.
		this.state.wire85 = this.state.wire86 & ~this.state.wire87;
		this.state.wire85 = this.state.wire88 ^ this.state.wire85;
		this.state.wire82 = this.state.wire85 & ~this.state.wire89;
		this.state.wire85 = this.state.wire89 | this.state.wire85;
		this.state.wire84 = this.state.wire90 ^ this.state.wire86;
		this.state.wire58 = this.state.wire84 & ~this.state.wire89;
		this.state.wire91 = this.state.wire84 ^ this.state.wire91;
		this.state.wire62 = this.state.wire92 ^ this.state.wire86;
		this.state.wire62 &= ~this.state.wire89;
		// wire86 & wire2 and wire86 & ~wire2 are formed afresh each time they are needed, and each
		// copy is XORed right away with a different field: wire88, wire90, wire114 or wire92.
		this.state.wire80 = this.state.wire86 & this.state.wire2;
		this.state.wire80 = this.state.wire88 ^ this.state.wire80;
		// wire93, wire100, wire115 and wire98 are each ORed with wire86 on top of their own
		// pre-call contents, so their values from before the call still affect the results.
		this.state.wire93 |= this.state.wire86;
		this.state.wire93 = this.state.wire94 ^ this.state.wire93;
		this.state.wire95 = this.state.wire86 | this.state.wire95;
		this.state.wire95 = this.state.wire96 ^ this.state.wire95;
		this.state.wire95 = this.state.wire97 | this.state.wire95;
		this.state.wire96 = this.state.wire98 ^ this.state.wire86;
		this.state.wire99 = this.state.wire96 ^ this.state.wire99;
		this.state.wire96 = this.state.wire86 & ~this.state.wire2;
		this.state.wire96 = this.state.wire90 ^ this.state.wire96;
		this.state.wire100 |= this.state.wire86;
		this.state.wire100 = this.state.wire101 ^ this.state.wire100;
		this.state.wire94 = this.state.wire102 | this.state.wire86;
		this.state.wire94 = this.state.wire97 | this.state.wire94;
		this.state.wire61 = this.state.wire86 & this.state.wire88;
		this.state.wire72 = this.state.wire61 & ~this.state.wire89;
		this.state.wire74 = this.state.wire86 & this.state.wire103;
		// With the step above this yields wire103 & ~wire86. For example, wire86=1100 and
		// wire103=1010 give 1000 ^ 1010 = 0010. wire103 is still at its pre-call value here.
		this.state.wire74 = this.state.wire103 ^ this.state.wire74;
		this.state.wire58 = this.state.wire74 ^ this.state.wire58;
		this.state.wire74 = this.state.wire86 & ~this.state.wire104;
		this.state.wire74 = this.state.wire88 ^ this.state.wire74;
		this.state.wire82 = this.state.wire74 ^ this.state.wire82;
		this.state.wire82 = this.state.wire105 | this.state.wire82;
		this.state.wire106 = this.state.wire86 & this.state.wire106;
		this.state.wire106 = this.state.wire107 ^ this.state.wire106;
		this.state.wire74 = this.state.wire108 & ~this.state.wire86;
		this.state.wire74 = this.state.wire109 ^ this.state.wire74;
		this.state.wire74 &= ~this.state.wire97;
		this.state.wire74 = this.state.wire110 ^ this.state.wire74;
		this.state.wire74 = this.state.wire111 & ~this.state.wire74;
		this.state.wire74 = this.state.wire99 ^ this.state.wire74;
		// wire112 is written only here. Afterwards it is read only as a gate with & or |, on terms
		// that feed wire166, wire145, wire105, wire103, wire32, wire53 and others.
		this.state.wire112 = this.state.wire74 ^ this.state.wire112;
		this.state.wire74 = this.state.wire86 & this.state.wire103;
		this.state.wire74 &= ~this.state.wire89;
		this.state.wire99 = this.state.wire86 & ~this.state.wire103;
		this.state.wire99 = this.state.wire88 ^ this.state.wire99;
		this.state.wire99 &= ~this.state.wire89;
		this.state.wire99 = this.state.wire96 ^ this.state.wire99;
		this.state.wire99 &= ~this.state.wire105;
		this.state.wire99 = this.state.wire80 ^ this.state.wire99;
		this.state.wire99 = this.state.wire113 | this.state.wire99;
		this.state.wire80 = this.state.wire86 & this.state.wire107;
		this.state.wire94 = this.state.wire80 ^ this.state.wire94;
		this.state.wire94 = this.state.wire111 & this.state.wire94;
		this.state.wire80 = this.state.wire86 & ~this.state.wire2;
		this.state.wire80 = this.state.wire114 ^ this.state.wire80;
		this.state.wire96 = this.state.wire89 | this.state.wire80;
		this.state.wire74 = this.state.wire80 ^ this.state.wire74;
		this.state.wire115 |= this.state.wire86;
		this.state.wire115 = this.state.wire116 ^ this.state.wire115;
		this.state.wire115 &= ~this.state.wire97;
		this.state.wire115 = this.state.wire93 ^ this.state.wire115;
		this.state.wire93 = this.state.wire86 & this.state.wire2;
		this.state.wire93 = this.state.wire114 ^ this.state.wire93;
		this.state.wire62 = this.state.wire93 ^ this.state.wire62;
		this.state.wire62 = this.state.wire105 | this.state.wire62;
		this.state.wire62 = this.state.wire58 ^ this.state.wire62;
		this.state.wire62 |= this.state.wire113;
		this.state.wire58 = this.state.wire86 & this.state.wire90;
		this.state.wire58 = this.state.wire114 ^ this.state.wire58;
		this.state.wire117 = this.state.wire86 & this.state.wire117;
		this.state.wire117 = this.state.wire118 ^ this.state.wire117;
		this.state.wire95 = this.state.wire117 ^ this.state.wire95;
		this.state.wire117 = this.state.wire86 & ~this.state.wire114;
		this.state.wire117 = this.state.wire90 ^ this.state.wire117;
		this.state.wire119 = this.state.wire117 ^ this.state.wire119;
		this.state.wire72 = this.state.wire117 ^ this.state.wire72;
		this.state.wire72 &= ~this.state.wire105;
		this.state.wire98 |= this.state.wire86;
		this.state.wire98 = this.state.wire118 ^ this.state.wire98;
		this.state.wire98 = this.state.wire97 | this.state.wire98;
		this.state.wire98 = this.state.wire100 ^ this.state.wire98;
		this.state.wire98 = this.state.wire111 & this.state.wire98;
		this.state.wire98 = this.state.wire95 ^ this.state.wire98;
		// wire120 is folded here and not read again anywhere in this method.
		this.state.wire120 = this.state.wire98 ^ this.state.wire120;
		this.state.wire98 = this.state.wire86 & this.state.wire103;
		this.state.wire98 = this.state.wire104 ^ this.state.wire98;
		this.state.wire104 = this.state.wire89 & ~this.state.wire98;
		this.state.wire104 = this.state.wire117 ^ this.state.wire104;
		this.state.wire104 &= ~this.state.wire105;
		this.state.wire104 = this.state.wire74 ^ this.state.wire104;
		this.state.wire104 = this.state.wire113 | this.state.wire104;
		this.state.wire98 = this.state.wire89 | this.state.wire98;
		this.state.wire98 = this.state.wire61 ^ this.state.wire98;
		this.state.wire98 = this.state.wire105 | this.state.wire98;
		this.state.wire98 = this.state.wire119 ^ this.state.wire98;
		this.state.wire98 &= ~this.state.wire113;
		this.state.wire119 = this.state.wire86 & ~this.state.wire87;
		this.state.wire119 = this.state.wire89 | this.state.wire119;
		this.state.wire119 = this.state.wire58 ^ this.state.wire119;
		this.state.wire82 = this.state.wire119 ^ this.state.wire82;
		this.state.wire99 = this.state.wire82 ^ this.state.wire99;
		// wire121 changes only here. wire99 then takes wire121 ^ wire79, and the combinations of
		// wire121 and wire79 that follow are masked by wire6 and then by wire41.
		this.state.wire121 = this.state.wire99 ^ this.state.wire121;
		this.state.wire99 = this.state.wire121 ^ this.state.wire79;
		this.state.wire82 = this.state.wire99 & ~this.state.wire6;
		// wire119 and wire61 both become wire79 & ~wire121, and the pair below reduces to wire121
		// & ~wire79. With wire79=1100 and wire121=1010 these are 0100 and 1000 ^ 1010 = 0010.
		this.state.wire119 = this.state.wire79 & ~this.state.wire121;
		this.state.wire58 = this.state.wire119 & this.state.wire6;
		this.state.wire61 = this.state.wire79 & ~this.state.wire121;
		this.state.wire74 = this.state.wire79 & this.state.wire121;
		this.state.wire74 = this.state.wire121 ^ this.state.wire74;
		this.state.wire82 = this.state.wire74 ^ this.state.wire82;
		this.state.wire82 = this.state.wire41 & ~this.state.wire82;
		this.state.wire108 = this.state.wire86 & ~this.state.wire108;
		this.state.wire108 = this.state.wire107 ^ this.state.wire108;
		this.state.wire108 = this.state.wire97 | this.state.wire108;
		this.state.wire108 = this.state.wire106 ^ this.state.wire108;
		this.state.wire108 = this.state.wire111 & ~this.state.wire108;
		this.state.wire108 = this.state.wire115 ^ this.state.wire108;
		this.state.wire122 = this.state.wire108 ^ this.state.wire122;
		// wire122 is written only in the step above. From here the values set aside in the opening
		// block are mixed with wire122 and gated by wire71 or wire41, and the results are folded
		// into wire123, wire125 and wire59, or XORed with wire111 in wire26.
		this.state.wire3 &= this.state.wire122;
		this.state.wire3 = this.state.wire10 ^ this.state.wire3;
		this.state.wire3 = this.state.wire71 & ~this.state.wire3;
		this.state.wire16 = this.state.wire122 | this.state.wire16;
		this.state.wire16 = this.state.wire10 ^ this.state.wire16;
		this.state.wire24 = this.state.wire16 ^ this.state.wire24;
		this.state.wire14 &= ~this.state.wire122;
		this.state.wire14 = this.state.wire20 ^ this.state.wire14;
		this.state.wire14 = this.state.wire71 & this.state.wire14;
		this.state.wire16 = this.state.wire17 & this.state.wire122;
		this.state.wire16 = this.state.wire12 ^ this.state.wire16;
		this.state.wire3 = this.state.wire16 ^ this.state.wire3;
		this.state.wire3 = this.state.wire41 & ~this.state.wire3;
		this.state.wire3 = this.state.wire24 ^ this.state.wire3;
		// wire123 is written only here. It later gates most of the combinations built on the
		// updated wire28.
		this.state.wire123 = this.state.wire3 ^ this.state.wire123;
		this.state.wire3 = this.state.wire122 & this.state.wire20;
		this.state.wire3 = this.state.wire6 ^ this.state.wire3;
		this.state.wire26 = this.state.wire122 & ~this.state.wire26;
		this.state.wire26 = this.state.wire124 ^ this.state.wire26;
		this.state.wire26 = this.state.wire71 & ~this.state.wire26;
		this.state.wire22 &= this.state.wire122;
		this.state.wire22 = this.state.wire19 ^ this.state.wire22;
		this.state.wire22 = this.state.wire71 & ~this.state.wire22;
		this.state.wire22 = this.state.wire3 ^ this.state.wire22;
		this.state.wire3 = this.state.wire21 & this.state.wire122;
		this.state.wire3 = this.state.wire23 ^ this.state.wire3;
		this.state.wire3 = this.state.wire71 & this.state.wire3;
		this.state.wire23 = this.state.wire122 | this.state.wire6;
		this.state.wire23 = this.state.wire13 ^ this.state.wire23;
		this.state.wire19 = this.state.wire122 & ~this.state.wire13;
		this.state.wire19 = this.state.wire9 ^ this.state.wire19;
		this.state.wire19 = this.state.wire71 & this.state.wire19;
		this.state.wire19 = this.state.wire23 ^ this.state.wire19;
		this.state.wire25 &= ~this.state.wire122;
		this.state.wire25 = this.state.wire20 ^ this.state.wire25;
		this.state.wire17 = this.state.wire122 & ~this.state.wire17;
		this.state.wire17 = this.state.wire6 ^ this.state.wire17;
		this.state.wire26 = this.state.wire17 ^ this.state.wire26;
		this.state.wire26 = this.state.wire41 & ~this.state.wire26;
		this.state.wire26 = this.state.wire19 ^ this.state.wire26;
		// wire111 has not been written yet in this call, so its pre-call value is mixed in here.
		// wire26 is not changed after this step and later pairs with wire137 and wire166.
		this.state.wire26 ^= this.state.wire111;
		this.state.wire15 = this.state.wire122 & ~this.state.wire15;
		this.state.wire15 = this.state.wire13 ^ this.state.wire15;
		this.state.wire14 = this.state.wire15 ^ this.state.wire14;
		this.state.wire7 &= this.state.wire122;
		this.state.wire7 = this.state.wire11 ^ this.state.wire7;
		this.state.wire3 = this.state.wire7 ^ this.state.wire3;
		this.state.wire3 = this.state.wire41 & ~this.state.wire3;
		this.state.wire3 = this.state.wire22 ^ this.state.wire3;
		// wire125 receives its update here and is not read again in this method.
		this.state.wire125 = this.state.wire3 ^ this.state.wire125;
		this.state.wire21 &= this.state.wire122;
		this.state.wire21 = this.state.wire18 ^ this.state.wire21;
		this.state.wire21 = this.state.wire71 & ~this.state.wire21;
		this.state.wire21 = this.state.wire25 ^ this.state.wire21;
		this.state.wire21 = this.state.wire41 & this.state.wire21;
		this.state.wire21 = this.state.wire14 ^ this.state.wire21;
		// wire59 is written only here. The gates applied to the wire48 terms earlier used its
		// pre-call value, while the gates on the wire53 and wire48 terms near the end use this
		// one.
		this.state.wire59 = this.state.wire21 ^ this.state.wire59;
		this.state.wire101 = this.state.wire86 & ~this.state.wire101;
		this.state.wire101 = this.state.wire102 ^ this.state.wire101;
		this.state.wire101 &= ~this.state.wire97;
		this.state.wire102 = this.state.wire86 & ~this.state.wire103;
		this.state.wire102 = this.state.wire114 ^ this.state.wire102;
		this.state.wire102 &= this.state.wire89;
		this.state.wire102 = this.state.wire84 ^ this.state.wire102;
		this.state.wire84 = this.state.wire86 & ~this.state.wire2;
		this.state.wire84 = this.state.wire92 ^ this.state.wire84;
		this.state.wire96 = this.state.wire84 ^ this.state.wire96;
		this.state.wire72 = this.state.wire96 ^ this.state.wire72;
		this.state.wire98 = this.state.wire72 ^ this.state.wire98;
		// wire43 is updated once here. The mask applied to wire42 at the start used its old value,
		// and every read from here on sees this one, mostly as a gate on terms built from wire83.
		this.state.wire43 = this.state.wire98 ^ this.state.wire43;
		this.state.wire92 = this.state.wire86 & this.state.wire92;
		this.state.wire92 = this.state.wire103 ^ this.state.wire92;
		this.state.wire92 = this.state.wire89 | this.state.wire92;
		this.state.wire92 = this.state.wire80 ^ this.state.wire92;
		this.state.wire92 &= ~this.state.wire105;
		this.state.wire92 = this.state.wire102 ^ this.state.wire92;
		this.state.wire104 = this.state.wire92 ^ this.state.wire104;
		this.state.wire126 = this.state.wire104 ^ this.state.wire126;
		this.state.wire104 = this.state.wire126 | this.state.wire127;
		this.state.wire92 = this.state.wire128 & ~this.state.wire126;
		this.state.wire87 = this.state.wire86 & ~this.state.wire87;
		this.state.wire87 = this.state.wire129 ^ this.state.wire87;
		this.state.wire85 = this.state.wire87 ^ this.state.wire85;
		this.state.wire85 = this.state.wire105 | this.state.wire85;
		this.state.wire85 = this.state.wire91 ^ this.state.wire85;
		this.state.wire62 = this.state.wire85 ^ this.state.wire62;
		// wire130 is written only here. The following steps pair it with wire66, wire35, wire4,
		// wire5 and the wire66/wire35 combinations built earlier, and reuse many low-numbered
		// fields as outputs.
		this.state.wire130 = this.state.wire62 ^ this.state.wire130;
		this.state.wire62 = this.state.wire130 & ~this.state.wire66;
		this.state.wire85 = this.state.wire130 & this.state.wire66;
		this.state.wire85 = this.state.wire35 ^ this.state.wire85;
		// wire65 still equals wire66 & wire35 here, and it is read several more times in this
		// block. All of those reads have to stay ahead of the step below that overwrites it.
		this.state.wire91 = this.state.wire130 & this.state.wire65;
		this.state.wire87 = this.state.wire130 & this.state.wire66;
		this.state.wire87 = this.state.wire51 ^ this.state.wire87;
		this.state.wire129 = this.state.wire4 & ~this.state.wire130;
		this.state.wire102 = this.state.wire130 & ~this.state.wire5;
		this.state.wire80 = this.state.wire130 & this.state.wire60;
		this.state.wire80 = this.state.wire65 ^ this.state.wire80;
		this.state.wire98 = this.state.wire130 & ~this.state.wire66;
		this.state.wire98 = this.state.wire65 ^ this.state.wire98;
		this.state.wire72 = this.state.wire130 & ~this.state.wire35;
		this.state.wire72 = this.state.wire51 ^ this.state.wire72;
		this.state.wire96 = this.state.wire64 ^ this.state.wire130;
		// With wire130=1100, wire4=1010 and wire5=0110, the next steps give wire84=1110,
		// wire114=0100 (that is, wire130 & ~wire4), wire21=1110, wire14=1000, wire25=1000,
		// wire18=0010, wire3=0000 and wire22=0110.
		this.state.wire84 = this.state.wire130 | this.state.wire4;
		this.state.wire114 = this.state.wire84 & ~this.state.wire4;
		this.state.wire21 = this.state.wire5 | this.state.wire84;
		this.state.wire14 = this.state.wire84 & ~this.state.wire5;
		this.state.wire25 = this.state.wire130 & this.state.wire4;
		this.state.wire18 = this.state.wire4 & ~this.state.wire25;
		this.state.wire3 = this.state.wire18 & ~this.state.wire5;
		this.state.wire22 = this.state.wire5 | this.state.wire18;
		this.state.wire7 = this.state.wire51 ^ this.state.wire130;
		this.state.wire11 = this.state.wire130 & this.state.wire66;
		this.state.wire15 = this.state.wire130 ^ this.state.wire4;
		this.state.wire13 = this.state.wire130 & ~this.state.wire65;
		this.state.wire13 = this.state.wire66 ^ this.state.wire13;
		// wire64 was read as wire66 & ~wire35 when wire96 was formed above. Only now is it
		// replaced, by (wire130 & ~wire64) ^ wire35.
		this.state.wire64 = this.state.wire130 & ~this.state.wire64;
		this.state.wire64 = this.state.wire35 ^ this.state.wire64;
		this.state.wire19 = this.state.wire130 & this.state.wire60;
		this.state.wire19 = this.state.wire66 ^ this.state.wire19;
		this.state.wire17 = this.state.wire130 & ~this.state.wire4;
		this.state.wire17 &= ~this.state.wire5;
		this.state.wire20 = this.state.wire130 & this.state.wire63;
		this.state.wire20 = this.state.wire65 ^ this.state.wire20;
		this.state.wire23 = this.state.wire130 & this.state.wire66;
		this.state.wire23 = this.state.wire65 ^ this.state.wire23;
		// From here wire65 is a new temporary. Every read of its wire66 & wire35 value comes
		// before this step.
		this.state.wire65 = this.state.wire86 & ~this.state.wire103;
		this.state.wire65 = this.state.wire110 ^ this.state.wire65;
		this.state.wire101 = this.state.wire65 ^ this.state.wire101;
		this.state.wire94 = this.state.wire101 ^ this.state.wire94;
		// wire131 is written only here. The steps that follow mask its combinations with ~wire132
		// and then wire133 & ~, and collect them into wire134, wire135, wire136 and wire137.
		this.state.wire131 = this.state.wire94 ^ this.state.wire131;
		this.state.wire94 = this.state.wire131 & ~this.state.wire66;
		this.state.wire94 = this.state.wire85 ^ this.state.wire94;
		this.state.wire19 &= ~this.state.wire131;
		this.state.wire19 = this.state.wire7 ^ this.state.wire19;
		this.state.wire7 = this.state.wire91 & ~this.state.wire131;
		this.state.wire7 = this.state.wire35 ^ this.state.wire7;
		this.state.wire7 &= ~this.state.wire132;
		this.state.wire20 &= ~this.state.wire131;
		this.state.wire20 = this.state.wire11 ^ this.state.wire20;
		this.state.wire51 |= this.state.wire131;
		this.state.wire51 = this.state.wire87 ^ this.state.wire51;
		this.state.wire51 &= ~this.state.wire132;
		this.state.wire87 = this.state.wire23 & ~this.state.wire131;
		this.state.wire87 = this.state.wire60 ^ this.state.wire87;
		this.state.wire87 &= ~this.state.wire132;
		this.state.wire60 = this.state.wire63 & ~this.state.wire131;
		this.state.wire60 = this.state.wire23 ^ this.state.wire60;
		this.state.wire60 &= ~this.state.wire132;
		this.state.wire60 = this.state.wire20 ^ this.state.wire60;
		// This first wire60 result waits until it is XORed with the wire72 result and folded into
		// wire134. wire60 is then rebuilt from wire131 and wire62 to feed wire137.
		this.state.wire60 = this.state.wire133 & ~this.state.wire60;
		this.state.wire20 = this.state.wire131 & ~this.state.wire66;
		this.state.wire20 = this.state.wire63 ^ this.state.wire20;
		this.state.wire63 = this.state.wire80 & ~this.state.wire131;
		this.state.wire63 = this.state.wire64 ^ this.state.wire63;
		this.state.wire87 = this.state.wire63 ^ this.state.wire87;
		this.state.wire87 = this.state.wire133 & ~this.state.wire87;
		this.state.wire63 = this.state.wire81 & ~this.state.wire131;
		this.state.wire64 = this.state.wire131 | this.state.wire96;
		this.state.wire64 &= ~this.state.wire132;
		this.state.wire72 |= this.state.wire131;
		this.state.wire72 = this.state.wire98 ^ this.state.wire72;
		this.state.wire72 = this.state.wire132 | this.state.wire72;
		this.state.wire72 = this.state.wire94 ^ this.state.wire72;
		this.state.wire60 = this.state.wire72 ^ this.state.wire60;
		// wire134 is updated here and not read again in this method.
		this.state.wire134 = this.state.wire60 ^ this.state.wire134;
		this.state.wire60 = this.state.wire131 & this.state.wire62;
		this.state.wire60 &= ~this.state.wire132;
		this.state.wire60 = this.state.wire20 ^ this.state.wire60;
		this.state.wire60 = this.state.wire133 & ~this.state.wire60;
		this.state.wire20 = this.state.wire13 & ~this.state.wire131;
		this.state.wire20 = this.state.wire85 ^ this.state.wire20;
		this.state.wire64 = this.state.wire20 ^ this.state.wire64;
		this.state.wire87 = this.state.wire64 ^ this.state.wire87;
		// wire135 is written only here. It later pairs with the updated wire38 and wire105.
		this.state.wire135 = this.state.wire87 ^ this.state.wire135;
		this.state.wire91 = this.state.wire131 & ~this.state.wire91;
		this.state.wire91 = this.state.wire13 ^ this.state.wire91;
		this.state.wire7 = this.state.wire91 ^ this.state.wire7;
		this.state.wire96 = this.state.wire131 & ~this.state.wire96;
		this.state.wire96 = this.state.wire85 ^ this.state.wire96;
		this.state.wire51 = this.state.wire96 ^ this.state.wire51;
		this.state.wire51 = this.state.wire133 & ~this.state.wire51;
		this.state.wire51 = this.state.wire7 ^ this.state.wire51;
		this.state.wire136 = this.state.wire51 ^ this.state.wire136;
		this.state.wire62 = this.state.wire131 & this.state.wire62;
		this.state.wire62 = this.state.wire80 ^ this.state.wire62;
		this.state.wire62 = this.state.wire132 | this.state.wire62;
		this.state.wire62 = this.state.wire19 ^ this.state.wire62;
		this.state.wire60 = this.state.wire62 ^ this.state.wire60;
		this.state.wire137 = this.state.wire60 ^ this.state.wire137;
		// These steps form combinations of wire26 and wire137. With wire26=1100 and wire137=1010:
		// wire60=1110, wire62=0110, wire19=0100, wire80=1110 (equal to wire60) and wire51=0010.
		// wire7 and wire96 are both 1000, since removing wire137 & ~wire26 from wire137 leaves
		// wire137 & wire26.
		this.state.wire60 = this.state.wire26 | this.state.wire137;
		this.state.wire62 = this.state.wire26 ^ this.state.wire137;
		this.state.wire19 = this.state.wire26 & ~this.state.wire137;
		this.state.wire80 = this.state.wire19 | this.state.wire137;
		this.state.wire51 = this.state.wire137 & ~this.state.wire26;
		this.state.wire7 = this.state.wire137 & ~this.state.wire51;
		this.state.wire96 = this.state.wire137 & this.state.wire26;
		// wire42 still carries the value from its mask at the start. wire138, wire139, wire140 and
		// wire141 are each read here with their pre-call contents before being reused as
		// temporaries.
		this.state.wire138 = this.state.wire42 ^ this.state.wire138;
		this.state.wire139 = this.state.wire138 ^ this.state.wire139;
		this.state.wire139 = this.state.wire83 & ~this.state.wire139;
		this.state.wire139 = this.state.wire140 ^ this.state.wire139;
		this.state.wire141 = this.state.wire139 ^ this.state.wire141;
		// wire142 receives the folded result. The subnetwork that follows pairs it with wire97,
		// wire143, wire111, wire145 and wire147, all still at their pre-call values at this point.
		this.state.wire142 = this.state.wire141 ^ this.state.wire142;
		this.state.wire141 = this.state.wire142 & ~this.state.wire97;
		// After the next step, wire139 and wire141 both hold wire142 & ~wire97 & ~wire143. They
		// then diverge: wire141 through an XOR with wire140, and wire139 later through an XOR with
		// wire141's reused value.
		this.state.wire139 = this.state.wire141 & ~this.state.wire143;
		this.state.wire141 &= ~this.state.wire143;
		this.state.wire140 = this.state.wire97 | this.state.wire142;
		this.state.wire138 = this.state.wire143 | this.state.wire140;
		// (wire143 | wire140) ^ wire140 keeps the bits of wire143 that lie outside wire140. With
		// wire143=1100 and wire140=1010 this gives 1110 ^ 1010 = 0100.
		this.state.wire138 = this.state.wire140 ^ this.state.wire138;
		this.state.wire144 = this.state.wire138 ^ this.state.wire144;
		this.state.wire144 = this.state.wire145 | this.state.wire144;
		this.state.wire138 = this.state.wire140 & ~this.state.wire97;
		this.state.wire138 = this.state.wire143 | this.state.wire138;
		this.state.wire141 = this.state.wire140 ^ this.state.wire141;
		this.state.wire141 = this.state.wire111 & ~this.state.wire141;
		this.state.wire141 = this.state.wire97 ^ this.state.wire141;
		this.state.wire146 = this.state.wire141 ^ this.state.wire146;
		this.state.wire146 = this.state.wire147 | this.state.wire146;
		this.state.wire141 = this.state.wire97 & ~this.state.wire142;
		this.state.wire148 = this.state.wire141 ^ this.state.wire148;
		this.state.wire148 = this.state.wire111 & this.state.wire148;
		this.state.wire144 = this.state.wire148 ^ this.state.wire144;
		this.state.wire144 &= ~this.state.wire147;
		this.state.wire148 = this.state.wire141 & ~this.state.wire143;
		this.state.wire148 &= ~this.state.wire111;
		this.state.wire148 = this.state.wire145 | this.state.wire148;
		this.state.wire141 &= ~this.state.wire143;
		this.state.wire141 = this.state.wire140 ^ this.state.wire141;
		this.state.wire149 = this.state.wire141 ^ this.state.wire149;
		this.state.wire149 = this.state.wire145 | this.state.wire149;
		this.state.wire141 = this.state.wire142 ^ this.state.wire97;
		this.state.wire42 = this.state.wire143 | this.state.wire141;
		this.state.wire42 = this.state.wire140 ^ this.state.wire42;
		this.state.wire85 = this.state.wire111 & ~this.state.wire42;
		this.state.wire139 = this.state.wire141 ^ this.state.wire139;
		this.state.wire139 = this.state.wire111 | this.state.wire139;
		this.state.wire91 = this.state.wire142 & this.state.wire97;
		this.state.wire150 = this.state.wire91 ^ this.state.wire150;
		this.state.wire150 = this.state.wire145 | this.state.wire150;
		this.state.wire13 = this.state.wire91 & ~this.state.wire143;
		this.state.wire13 = this.state.wire140 ^ this.state.wire13;
		this.state.wire13 = this.state.wire145 | this.state.wire13;
		this.state.wire87 = this.state.wire143 | this.state.wire91;
		this.state.wire87 = this.state.wire91 ^ this.state.wire87;
		this.state.wire151 = this.state.wire87 ^ this.state.wire151;
		this.state.wire151 = this.state.wire145 | this.state.wire151;
		this.state.wire87 = this.state.wire91 & this.state.wire111;
		this.state.wire64 = this.state.wire143 | this.state.wire91;
		this.state.wire64 = this.state.wire141 ^ this.state.wire64;
		this.state.wire87 = this.state.wire64 ^ this.state.wire87;
		this.state.wire148 = this.state.wire87 ^ this.state.wire148;
		this.state.wire87 = this.state.wire97 & ~this.state.wire91;
		this.state.wire64 = this.state.wire143 | this.state.wire87;
		this.state.wire64 = this.state.wire111 & ~this.state.wire64;
		this.state.wire20 = this.state.wire143 | this.state.wire87;
		this.state.wire20 = this.state.wire140 ^ this.state.wire20;
		this.state.wire64 = this.state.wire20 ^ this.state.wire64;
		this.state.wire13 = this.state.wire64 ^ this.state.wire13;
		this.state.wire13 &= ~this.state.wire147;
		this.state.wire138 = this.state.wire87 ^ this.state.wire138;
		this.state.wire152 = this.state.wire138 ^ this.state.wire152;
		this.state.wire150 = this.state.wire152 ^ this.state.wire150;
		this.state.wire146 = this.state.wire150 ^ this.state.wire146;
		// wire153 is written only here. The following steps pair it with wire130, wire84, wire25,
		// wire15 and wire4, gate the terms by wire66, wire5 and wire8, and collect the results
		// into wire38, wire56 and wire89.
		this.state.wire153 = this.state.wire146 ^ this.state.wire153;
		// wire114 is still wire130 & ~wire4 from the wire130 block. It is replaced further down
		// only after its last read in that form.
		this.state.wire146 = this.state.wire114 ^ this.state.wire153;
		this.state.wire150 = this.state.wire5 | this.state.wire146;
		this.state.wire152 = this.state.wire146 & this.state.wire5;
		this.state.wire152 = this.state.wire146 ^ this.state.wire152;
		this.state.wire152 = this.state.wire66 & ~this.state.wire152;
		this.state.wire146 = this.state.wire153 & ~this.state.wire25;
		this.state.wire146 = this.state.wire84 ^ this.state.wire146;
		this.state.wire102 = this.state.wire146 ^ this.state.wire102;
		this.state.wire102 = this.state.wire66 & ~this.state.wire102;
		this.state.wire87 = this.state.wire153 & this.state.wire15;
		this.state.wire87 = this.state.wire84 ^ this.state.wire87;
		this.state.wire87 = this.state.wire5 | this.state.wire87;
		this.state.wire64 = this.state.wire153 & ~this.state.wire84;
		this.state.wire64 = this.state.wire129 ^ this.state.wire64;
		this.state.wire150 = this.state.wire64 ^ this.state.wire150;
		this.state.wire150 = this.state.wire66 & ~this.state.wire150;
		this.state.wire64 = this.state.wire153 & this.state.wire130;
		this.state.wire87 = this.state.wire64 ^ this.state.wire87;
		this.state.wire150 = this.state.wire87 ^ this.state.wire150;
		this.state.wire150 = this.state.wire8 & this.state.wire150;
		this.state.wire87 = this.state.wire153 & ~this.state.wire25;
		this.state.wire87 = this.state.wire129 ^ this.state.wire87;
		this.state.wire17 = this.state.wire87 ^ this.state.wire17;
		this.state.wire102 = this.state.wire17 ^ this.state.wire102;
		this.state.wire102 = this.state.wire8 & this.state.wire102;
		this.state.wire17 = this.state.wire153 & this.state.wire130;
		this.state.wire17 = this.state.wire4 ^ this.state.wire17;
		this.state.wire3 = this.state.wire17 ^ this.state.wire3;
		this.state.wire3 = this.state.wire66 & this.state.wire3;
		this.state.wire17 = this.state.wire153 & ~this.state.wire84;
		this.state.wire17 = this.state.wire114 ^ this.state.wire17;
		this.state.wire3 = this.state.wire17 ^ this.state.wire3;
		this.state.wire3 = this.state.wire8 & ~this.state.wire3;
		this.state.wire15 = this.state.wire153 & ~this.state.wire15;
		this.state.wire15 = this.state.wire25 ^ this.state.wire15;
		this.state.wire14 = this.state.wire15 ^ this.state.wire14;
		this.state.wire15 = this.state.wire153 & this.state.wire84;
		this.state.wire15 = this.state.wire18 ^ this.state.wire15;
		this.state.wire22 = this.state.wire15 ^ this.state.wire22;
		this.state.wire22 = this.state.wire66 & this.state.wire22;
		// wire0 still holds wire5 | wire4 from the start of the call, and wire1 holds the
		// wire66-masked value set in the middle. These XORs therefore merge leftovers from the
		// opening block into wire3.
		this.state.wire0 = this.state.wire15 ^ this.state.wire0;
		this.state.wire1 = this.state.wire0 ^ this.state.wire1;
		this.state.wire3 = this.state.wire1 ^ this.state.wire3;
		// wire143 is still at its pre-call value here. wire3 is not read again in this method
		// after this XOR.
		this.state.wire3 ^= this.state.wire143;
		this.state.wire1 = this.state.wire153 & this.state.wire130;
		this.state.wire1 = this.state.wire130 ^ this.state.wire1;
		this.state.wire1 &= this.state.wire5;
		this.state.wire1 = this.state.wire66 & ~this.state.wire1;
		this.state.wire1 = this.state.wire14 ^ this.state.wire1;
		this.state.wire14 = this.state.wire153 & ~this.state.wire84;
		this.state.wire14 = this.state.wire84 ^ this.state.wire14;
		this.state.wire21 = this.state.wire14 ^ this.state.wire21;
		this.state.wire21 = this.state.wire66 & this.state.wire21;
		this.state.wire21 = this.state.wire8 & ~this.state.wire21;
		this.state.wire21 = this.state.wire1 ^ this.state.wire21;
		this.state.wire38 = this.state.wire21 ^ this.state.wire38;
		// These steps pair the new wire38 with wire135. wire21, wire1 and wire14 all get wire38 &
		// ~wire135; wire84 gets (wire135 | wire38) ^ wire38, which is wire135 & ~wire38; wire0
		// gets wire135 | wire38. With wire38=1100 and wire135=1010 these are 0100, 0010 and 1110.
		this.state.wire21 = this.state.wire38 & ~this.state.wire135;
		this.state.wire1 = this.state.wire38 & ~this.state.wire135;
		this.state.wire14 = this.state.wire38 & ~this.state.wire135;
		this.state.wire84 = this.state.wire135 | this.state.wire38;
		this.state.wire84 = this.state.wire38 ^ this.state.wire84;
		this.state.wire0 = this.state.wire135 | this.state.wire38;
		this.state.wire15 = this.state.wire153 & ~this.state.wire130;
		this.state.wire15 = this.state.wire114 ^ this.state.wire15;
		this.state.wire114 = this.state.wire15 ^ this.state.wire5;
		this.state.wire22 = this.state.wire114 ^ this.state.wire22;
		this.state.wire102 = this.state.wire22 ^ this.state.wire102;
		this.state.wire56 = this.state.wire102 ^ this.state.wire56;
		// The new wire56 is paired with wire136. With wire56=1100 and wire136=1010: wire102=1110,
		// wire22=1000, wire114=0110, wire18=0010, wire25=1000 (wire136 & wire56), wire17=0100 and
		// wire87=1110.
		this.state.wire102 = this.state.wire136 | this.state.wire56;
		this.state.wire22 = this.state.wire56 & this.state.wire136;
		this.state.wire114 = this.state.wire56 ^ this.state.wire136;
		this.state.wire18 = this.state.wire136 & ~this.state.wire56;
		this.state.wire25 = this.state.wire136 & ~this.state.wire18;
		this.state.wire17 = this.state.wire56 & ~this.state.wire136;
		this.state.wire87 = this.state.wire136 | this.state.wire17;
		this.state.wire15 = this.state.wire5 | this.state.wire15;
		this.state.wire15 = this.state.wire146 ^ this.state.wire15;
		this.state.wire152 = this.state.wire15 ^ this.state.wire152;
		this.state.wire150 = this.state.wire152 ^ this.state.wire150;
		// Every earlier mask by wire89 used its pre-call value. This fold comes after the last of
		// them, and nothing later in the method reads wire89.
		this.state.wire89 = this.state.wire150 ^ this.state.wire89;
		// wire111 and wire145 are still at their pre-call values here, and wire138 holds the
		// result built from wire87 in the wire142 subnetwork.
		this.state.wire138 = this.state.wire111 | this.state.wire138;
		this.state.wire138 = this.state.wire42 ^ this.state.wire138;
		this.state.wire138 &= ~this.state.wire145;
		this.state.wire91 = this.state.wire111 | this.state.wire91;
		this.state.wire151 = this.state.wire91 ^ this.state.wire151;
		this.state.wire151 = this.state.wire147 | this.state.wire151;
		this.state.wire151 = this.state.wire148 ^ this.state.wire151;
		// wire83 is written only here. Its old value went into the wire82 and wire139 chains
		// earlier, and every read below sees the new value, paired with wire79, wire154, wire78,
		// wire155 or wire43.
		this.state.wire83 = this.state.wire151 ^ this.state.wire83;
		this.state.wire151 = this.state.wire83 & ~this.state.wire79;
		this.state.wire148 = this.state.wire151 & ~this.state.wire154;
		this.state.wire148 = this.state.wire83 ^ this.state.wire148;
		this.state.wire91 = this.state.wire78 | this.state.wire148;
		this.state.wire91 = this.state.wire83 ^ this.state.wire91;
		this.state.wire91 = this.state.wire155 | this.state.wire91;
		this.state.wire111 = this.state.wire151 & ~this.state.wire78;
		this.state.wire42 = this.state.wire151 & ~this.state.wire78;
		this.state.wire156 = this.state.wire83 & ~this.state.wire156;
		this.state.wire156 = this.state.wire157 ^ this.state.wire156;
		// wire157's pre-call value has just been read into wire156, so it can be replaced now. The
		// new wire157 is XORed with the wire159 term and feeds wire163 before being replaced
		// again.
		this.state.wire157 = this.state.wire43 & this.state.wire156;
		this.state.wire150 = this.state.wire83 | this.state.wire158;
		this.state.wire150 &= ~this.state.wire43;
		this.state.wire150 = this.state.wire156 ^ this.state.wire150;
		this.state.wire156 = this.state.wire79 & ~this.state.wire83;
		this.state.wire152 = this.state.wire156 & ~this.state.wire154;
		this.state.wire15 = this.state.wire152 & ~this.state.wire78;
		this.state.wire152 = this.state.wire78 | this.state.wire152;
		this.state.wire159 = this.state.wire83 | this.state.wire159;
		this.state.wire159 = this.state.wire160 ^ this.state.wire159;
		this.state.wire157 = this.state.wire159 ^ this.state.wire157;
		this.state.wire159 = this.state.wire79 | this.state.wire83;
		this.state.wire146 = this.state.wire154 | this.state.wire159;
		this.state.wire129 = this.state.wire78 | this.state.wire159;
		this.state.wire129 = this.state.wire159 ^ this.state.wire129;
		this.state.wire64 = this.state.wire159 & ~this.state.wire154;
		this.state.wire64 = this.state.wire79 ^ this.state.wire64;
		this.state.wire42 = this.state.wire64 ^ this.state.wire42;
		this.state.wire42 = this.state.wire155 | this.state.wire42;
		// wire64, wire20 and wire94 all receive wire159 & ~wire154 here, and each then goes
		// through a different XOR or OR step.
		this.state.wire64 = this.state.wire159 & ~this.state.wire154;
		this.state.wire20 = this.state.wire159 & ~this.state.wire154;
		this.state.wire140 = this.state.wire159 & ~this.state.wire83;
		this.state.wire72 = this.state.wire154 | this.state.wire140;
		this.state.wire72 = this.state.wire151 ^ this.state.wire72;
		this.state.wire94 = this.state.wire159 & ~this.state.wire154;
		this.state.wire94 = this.state.wire78 | this.state.wire94;
		this.state.wire161 = this.state.wire83 & this.state.wire161;
		this.state.wire161 = this.state.wire43 & ~this.state.wire161;
		this.state.wire98 = this.state.wire79 & this.state.wire83;
		this.state.wire23 = this.state.wire98 & ~this.state.wire154;
		this.state.wire23 = this.state.wire83 ^ this.state.wire23;
		this.state.wire11 = this.state.wire78 | this.state.wire23;
		// wire11 has already taken wire78 | wire23, so wire23 can now be narrowed to wire23 &
		// wire78 without changing wire11.
		this.state.wire23 &= this.state.wire78;
		this.state.wire23 = this.state.wire83 ^ this.state.wire23;
		this.state.wire23 = this.state.wire155 | this.state.wire23;
		this.state.wire101 = this.state.wire83 & ~this.state.wire98;
		this.state.wire65 = this.state.wire154 | this.state.wire101;
		this.state.wire65 = this.state.wire159 ^ this.state.wire65;
		this.state.wire152 = this.state.wire65 ^ this.state.wire152;
		this.state.wire91 = this.state.wire152 ^ this.state.wire91;
		this.state.wire20 = this.state.wire101 ^ this.state.wire20;
		this.state.wire76 = this.state.wire20 ^ this.state.wire76;
		this.state.wire76 &= ~this.state.wire155;
		this.state.wire76 = this.state.wire129 ^ this.state.wire76;
		this.state.wire76 = this.state.wire112 & ~this.state.wire76;
		this.state.wire15 = this.state.wire98 ^ this.state.wire15;
		this.state.wire129 = this.state.wire98 & ~this.state.wire154;
		this.state.wire129 = this.state.wire156 ^ this.state.wire129;
		this.state.wire156 = this.state.wire154 | this.state.wire83;
		this.state.wire156 = this.state.wire159 ^ this.state.wire156;
		this.state.wire156 = this.state.wire78 & ~this.state.wire156;
		this.state.wire156 = this.state.wire83 ^ this.state.wire156;
		this.state.wire156 &= ~this.state.wire155;
		this.state.wire162 &= ~this.state.wire83;
		this.state.wire163 = this.state.wire83 & this.state.wire163;
		this.state.wire163 = this.state.wire164 ^ this.state.wire163;
		this.state.wire163 = this.state.wire43 & this.state.wire163;
		this.state.wire163 = this.state.wire165 ^ this.state.wire163;
		this.state.wire163 = this.state.wire78 | this.state.wire163;
		this.state.wire163 = this.state.wire157 ^ this.state.wire163;
		// wire48 gets its second update here. Every read of wire48 earlier in the method saw its
		// first update, and every read from here on sees this one.
		this.state.wire48 = this.state.wire163 ^ this.state.wire48;
		this.state.wire163 = this.state.wire48 & ~this.state.wire25;
		this.state.wire163 = this.state.wire56 ^ this.state.wire163;
		this.state.wire163 = this.state.wire59 | this.state.wire163;
		this.state.wire157 = this.state.wire48 & ~this.state.wire17;
		// wire165's pre-call value was read into the wire163 chain above. Here it becomes wire79 ^
		// wire83, a term reused several times below.
		this.state.wire165 = this.state.wire79 ^ this.state.wire83;
		this.state.wire164 = this.state.wire165 & ~this.state.wire154;
		this.state.wire164 = this.state.wire98 ^ this.state.wire164;
		this.state.wire11 = this.state.wire164 ^ this.state.wire11;
		this.state.wire23 = this.state.wire11 ^ this.state.wire23;
		this.state.wire146 = this.state.wire165 ^ this.state.wire146;
		this.state.wire94 = this.state.wire146 ^ this.state.wire94;
		this.state.wire42 = this.state.wire94 ^ this.state.wire42;
		this.state.wire76 = this.state.wire42 ^ this.state.wire76;
		// wire166 is written only here and pairs with wire26, wire137 and their earlier
		// combinations. For example, the next two steps give wire26 & ~wire166, and the wire11
		// pair gives wire166 | wire26; with wire166=1100 and wire26=1010 these are 0010 and 1110.
		this.state.wire166 = this.state.wire76 ^ this.state.wire166;
		this.state.wire76 = this.state.wire166 & this.state.wire26;
		this.state.wire76 = this.state.wire26 ^ this.state.wire76;
		this.state.wire42 = this.state.wire60 ^ this.state.wire166;
		this.state.wire94 = this.state.wire166 & this.state.wire26;
		this.state.wire94 = this.state.wire137 ^ this.state.wire94;
		this.state.wire146 = this.state.wire166 & this.state.wire51;
		this.state.wire11 = this.state.wire166 & ~this.state.wire26;
		this.state.wire11 = this.state.wire26 ^ this.state.wire11;
		this.state.wire164 = this.state.wire166 & this.state.wire137;
		this.state.wire164 = this.state.wire51 ^ this.state.wire164;
		this.state.wire98 = this.state.wire166 & this.state.wire19;
		this.state.wire98 = this.state.wire80 ^ this.state.wire98;
		// The wire98 step above reads wire80 before this step replaces it, and the wire65 step
		// reads wire96 before its own replacement below. The order inside this block fixes which
		// value each step sees.
		this.state.wire80 = this.state.wire166 & this.state.wire80;
		this.state.wire80 = this.state.wire96 ^ this.state.wire80;
		this.state.wire159 = this.state.wire166 & ~this.state.wire62;
		this.state.wire159 = this.state.wire51 ^ this.state.wire159;
		this.state.wire20 = this.state.wire166 & ~this.state.wire26;
		this.state.wire20 = this.state.wire137 ^ this.state.wire20;
		this.state.wire101 = this.state.wire166 & ~this.state.wire26;
		this.state.wire101 = this.state.wire19 ^ this.state.wire101;
		this.state.wire152 = this.state.wire166 & this.state.wire62;
		this.state.wire152 = this.state.wire62 ^ this.state.wire152;
		this.state.wire65 = this.state.wire166 & ~this.state.wire60;
		this.state.wire65 = this.state.wire96 ^ this.state.wire65;
		this.state.wire96 = this.state.wire166 & this.state.wire26;
		this.state.wire96 = this.state.wire19 ^ this.state.wire96;
		this.state.wire19 = this.state.wire165 & ~this.state.wire154;
		this.state.wire19 = this.state.wire151 ^ this.state.wire19;
		this.state.wire111 = this.state.wire19 ^ this.state.wire111;
		this.state.wire111 &= ~this.state.wire155;
		this.state.wire111 = this.state.wire112 & ~this.state.wire111;
		this.state.wire19 = this.state.wire78 | this.state.wire165;
		this.state.wire19 = this.state.wire148 ^ this.state.wire19;
		this.state.wire19 &= ~this.state.wire155;
		this.state.wire19 = this.state.wire15 ^ this.state.wire19;
		this.state.wire19 = this.state.wire112 & this.state.wire19;
		this.state.wire19 = this.state.wire91 ^ this.state.wire19;
		// wire167 is updated here and not read again in this method.
		this.state.wire167 = this.state.wire19 ^ this.state.wire167;
		this.state.wire64 = this.state.wire165 ^ this.state.wire64;
		this.state.wire64 = this.state.wire78 | this.state.wire64;
		this.state.wire64 = this.state.wire72 ^ this.state.wire64;
		this.state.wire156 = this.state.wire64 ^ this.state.wire156;
		this.state.wire111 = this.state.wire156 ^ this.state.wire111;
		// The OR masks in the wire142 subnetwork read wire145 at its pre-call value. This is its
		// only write, and nothing after it reads wire145.
		this.state.wire145 = this.state.wire111 ^ this.state.wire145;
		// wire168 and wire169 start from their pre-call values. wire168 ends up in wire172, and
		// wire169 is completed later with the wire177 and wire161 terms.
		this.state.wire168 &= ~this.state.wire83;
		this.state.wire169 = this.state.wire83 & this.state.wire169;
		this.state.wire169 = this.state.wire43 & this.state.wire169;
		this.state.wire170 = this.state.wire83 & ~this.state.wire170;
		this.state.wire170 = this.state.wire171 ^ this.state.wire170;
		this.state.wire170 = this.state.wire43 & this.state.wire170;
		this.state.wire170 = this.state.wire162 ^ this.state.wire170;
		this.state.wire170 = this.state.wire78 | this.state.wire170;
		this.state.wire172 = this.state.wire83 & this.state.wire172;
		this.state.wire172 = this.state.wire173 ^ this.state.wire172;
		this.state.wire172 = this.state.wire43 & this.state.wire172;
		this.state.wire172 = this.state.wire168 ^ this.state.wire172;
		this.state.wire172 = this.state.wire78 | this.state.wire172;
		this.state.wire172 = this.state.wire150 ^ this.state.wire172;
		// This second update of wire86 comes after all of its reads, so no step in this call sees
		// the new value.
		this.state.wire86 = this.state.wire172 ^ this.state.wire86;
		this.state.wire172 = this.state.wire78 | this.state.wire83;
		this.state.wire172 = this.state.wire129 ^ this.state.wire172;
		this.state.wire172 = this.state.wire155 | this.state.wire172;
		this.state.wire174 = this.state.wire83 & ~this.state.wire174;
		this.state.wire174 = this.state.wire175 ^ this.state.wire174;
		this.state.wire175 = this.state.wire154 | this.state.wire83;
		this.state.wire175 = this.state.wire78 | this.state.wire175;
		this.state.wire175 = this.state.wire140 ^ this.state.wire175;
		this.state.wire172 = this.state.wire175 ^ this.state.wire172;
		this.state.wire172 = this.state.wire112 & ~this.state.wire172;
		this.state.wire172 = this.state.wire23 ^ this.state.wire172;
		// wire105 is written only here. Its pre-call value gated the wire86 terms, and from here
		// it pairs with wire38 and wire135.
		this.state.wire105 = this.state.wire172 ^ this.state.wire105;
		this.state.wire172 = this.state.wire38 | this.state.wire105;
		this.state.wire23 = this.state.wire135 | this.state.wire172;
		this.state.wire172 = this.state.wire135 | this.state.wire172;
		this.state.wire172 = this.state.wire105 ^ this.state.wire172;
		this.state.wire175 = this.state.wire105 ^ this.state.wire38;
		this.state.wire140 = this.state.wire135 | this.state.wire175;
		this.state.wire129 = this.state.wire175 & ~this.state.wire135;
		this.state.wire150 = this.state.wire175 ^ this.state.wire135;
		// wire168 becomes wire38 & ~wire105, so the next step yields wire38 & wire105 in wire173
		// before the OR with wire135. With wire38=1100 and wire105=1010 these are 0100 and then
		// 1000.
		this.state.wire168 = this.state.wire38 & ~this.state.wire105;
		this.state.wire173 = this.state.wire38 & ~this.state.wire168;
		this.state.wire173 = this.state.wire135 | this.state.wire173;
		this.state.wire173 = this.state.wire168 ^ this.state.wire173;
		this.state.wire21 = this.state.wire168 ^ this.state.wire21;
		this.state.wire129 = this.state.wire168 ^ this.state.wire129;
		this.state.wire162 = this.state.wire105 & this.state.wire38;
		this.state.wire162 ^= this.state.wire135;
		this.state.wire171 = this.state.wire105 & ~this.state.wire38;
		this.state.wire111 = this.state.wire38 | this.state.wire171;
		this.state.wire140 = this.state.wire111 ^ this.state.wire140;
		this.state.wire111 &= ~this.state.wire135;
		this.state.wire111 = this.state.wire105 ^ this.state.wire111;
		this.state.wire156 = this.state.wire135 | this.state.wire171;
		this.state.wire156 = this.state.wire175 ^ this.state.wire156;
		this.state.wire175 = this.state.wire171 & ~this.state.wire135;
		this.state.wire14 = this.state.wire171 ^ this.state.wire14;
		this.state.wire176 = this.state.wire83 & ~this.state.wire176;
		this.state.wire176 = this.state.wire128 ^ this.state.wire176;
		this.state.wire176 = this.state.wire43 & ~this.state.wire176;
		this.state.wire176 = this.state.wire174 ^ this.state.wire176;
		this.state.wire170 = this.state.wire176 ^ this.state.wire170;
		// wire28 is written only here. The step at the start of the method read its pre-call
		// value, and the steps from here on use this one, gated mostly by wire123.
		this.state.wire28 = this.state.wire170 ^ this.state.wire28;
		this.state.wire172 &= ~this.state.wire28;
		this.state.wire172 = this.state.wire150 ^ this.state.wire172;
		this.state.wire170 = this.state.wire84 & this.state.wire28;
		this.state.wire170 = this.state.wire0 ^ this.state.wire170;
		this.state.wire170 = this.state.wire123 & ~this.state.wire170;
		this.state.wire111 = this.state.wire28 | this.state.wire111;
		this.state.wire1 = this.state.wire28 & ~this.state.wire1;
		this.state.wire1 = this.state.wire140 ^ this.state.wire1;
		// wire84 still holds wire135 & ~wire38. The same AND with wire28 was already formed for
		// wire170, and here it is applied to wire84 in place before the XOR with wire23.
		this.state.wire84 &= this.state.wire28;
		this.state.wire84 = this.state.wire23 ^ this.state.wire84;
		this.state.wire170 = this.state.wire84 ^ this.state.wire170;
		this.state.wire84 = this.state.wire168 & ~this.state.wire28;
		this.state.wire84 = this.state.wire168 ^ this.state.wire84;
		this.state.wire84 = this.state.wire123 & ~this.state.wire84;
		this.state.wire84 = this.state.wire1 ^ this.state.wire84;
		this.state.wire156 = this.state.wire28 & ~this.state.wire156;
		this.state.wire156 = this.state.wire150 ^ this.state.wire156;
		this.state.wire0 = this.state.wire28 & ~this.state.wire0;
		this.state.wire0 = this.state.wire129 ^ this.state.wire0;
		this.state.wire0 = this.state.wire123 & ~this.state.wire0;
		this.state.wire0 = this.state.wire111 ^ this.state.wire0;
		this.state.wire168 = this.state.wire28 & ~this.state.wire168;
		this.state.wire168 = this.state.wire105 ^ this.state.wire168;
		this.state.wire168 = this.state.wire123 & ~this.state.wire168;
		this.state.wire168 = this.state.wire172 ^ this.state.wire168;
		this.state.wire173 ^= this.state.wire28;
		this.state.wire172 = this.state.wire28 & ~this.state.wire162;
		this.state.wire172 = this.state.wire105 ^ this.state.wire172;
		this.state.wire172 &= this.state.wire123;
		this.state.wire172 = this.state.wire173 ^ this.state.wire172;
		this.state.wire162 = this.state.wire28 | this.state.wire162;
		this.state.wire162 = this.state.wire150 ^ this.state.wire162;
		this.state.wire162 = this.state.wire123 & ~this.state.wire162;
		this.state.wire150 = this.state.wire38 | this.state.wire28;
		this.state.wire14 &= this.state.wire28;
		this.state.wire14 = this.state.wire21 ^ this.state.wire14;
		this.state.wire14 = this.state.wire123 & ~this.state.wire14;
		this.state.wire14 = this.state.wire156 ^ this.state.wire14;
		this.state.wire156 = this.state.wire28 & ~this.state.wire38;
		this.state.wire175 &= this.state.wire28;
		this.state.wire175 = this.state.wire38 ^ this.state.wire175;
		this.state.wire162 = this.state.wire175 ^ this.state.wire162;
		this.state.wire175 = this.state.wire28 & ~this.state.wire38;
		this.state.wire177 = this.state.wire83 & this.state.wire177;
		this.state.wire177 = this.state.wire178 ^ this.state.wire177;
		this.state.wire169 = this.state.wire177 ^ this.state.wire169;
		this.state.wire169 &= ~this.state.wire78;
		this.state.wire160 = this.state.wire83 & ~this.state.wire160;
		this.state.wire160 = this.state.wire179 ^ this.state.wire160;
		this.state.wire161 = this.state.wire160 ^ this.state.wire161;
		this.state.wire169 = this.state.wire161 ^ this.state.wire169;
		this.state.wire169 ^= this.state.wire142;
		// wire143's pre-call value is read for the last time here. The new value feeds wire139,
		// wire138 and wire13, which are folded into wire180.
		this.state.wire143 = this.state.wire142 & ~this.state.wire143;
		this.state.wire143 = this.state.wire141 ^ this.state.wire143;
		this.state.wire139 = this.state.wire143 ^ this.state.wire139;
		this.state.wire138 = this.state.wire139 ^ this.state.wire138;
		this.state.wire13 = this.state.wire138 ^ this.state.wire13;
		// wire180 is written only here. The following steps pair it with wire121, wire79 and
		// wire6, gate the terms by wire41 and wire112, and collect them into wire103, wire32,
		// wire181 and wire53.
		this.state.wire180 = this.state.wire13 ^ this.state.wire180;
		this.state.wire13 = this.state.wire121 & ~this.state.wire180;
		this.state.wire138 = this.state.wire79 & this.state.wire13;
		this.state.wire139 = this.state.wire180 & this.state.wire121;
		this.state.wire141 = this.state.wire79 & this.state.wire139;
		this.state.wire141 = this.state.wire13 ^ this.state.wire141;
		this.state.wire141 = this.state.wire6 | this.state.wire141;
		this.state.wire13 = this.state.wire121 | this.state.wire180;
		this.state.wire13 = this.state.wire79 & ~this.state.wire13;
		this.state.wire13 &= this.state.wire6;
		this.state.wire13 = this.state.wire99 ^ this.state.wire13;
		this.state.wire99 = this.state.wire180 & ~this.state.wire121;
		this.state.wire142 = this.state.wire79 & this.state.wire99;
		this.state.wire142 = this.state.wire99 ^ this.state.wire142;
		this.state.wire142 &= this.state.wire6;
		this.state.wire138 = this.state.wire99 ^ this.state.wire138;
		this.state.wire161 = this.state.wire6 | this.state.wire138;
		this.state.wire138 &= this.state.wire6;
		// wire99 is wire180 & ~wire121 at this point, so ORing in wire121 gives wire121 | wire180.
		// With wire180=1100 and wire121=1010 that is 0100 and then 1110.
		this.state.wire99 = this.state.wire121 | this.state.wire99;
		this.state.wire160 = this.state.wire79 & this.state.wire99;
		this.state.wire160 = this.state.wire139 ^ this.state.wire160;
		this.state.wire138 = this.state.wire160 ^ this.state.wire138;
		this.state.wire99 ^= this.state.wire79;
		this.state.wire99 = this.state.wire6 & this.state.wire99;
		this.state.wire99 = this.state.wire74 ^ this.state.wire99;
		this.state.wire99 = this.state.wire41 & ~this.state.wire99;
		this.state.wire74 = this.state.wire180 & ~this.state.wire6;
		this.state.wire74 = this.state.wire119 ^ this.state.wire74;
		this.state.wire74 = this.state.wire41 & ~this.state.wire74;
		this.state.wire74 = this.state.wire138 ^ this.state.wire74;
		this.state.wire74 &= ~this.state.wire112;
		// The wire74 step above has consumed wire138's earlier temporary value, so wire138 can now
		// take wire180 ^ wire121.
		this.state.wire138 = this.state.wire180 ^ this.state.wire121;
		this.state.wire58 = this.state.wire138 ^ this.state.wire58;
		this.state.wire58 = this.state.wire41 & this.state.wire58;
		this.state.wire58 = this.state.wire13 ^ this.state.wire58;
		this.state.wire13 = this.state.wire79 & ~this.state.wire138;
		this.state.wire13 = this.state.wire121 ^ this.state.wire13;
		// wire119 and wire13 both receive wire6 | wire13 here. wire119 is kept for the wire61 term
		// further down, while wire13 goes on into the wire160 XOR.
		this.state.wire119 = this.state.wire6 | this.state.wire13;
		this.state.wire13 = this.state.wire6 | this.state.wire13;
		this.state.wire160 = this.state.wire79 & ~this.state.wire138;
		this.state.wire160 = this.state.wire180 ^ this.state.wire160;
		this.state.wire13 = this.state.wire160 ^ this.state.wire13;
		this.state.wire13 = this.state.wire41 & ~this.state.wire13;
		this.state.wire13 = this.state.wire161 ^ this.state.wire13;
		this.state.wire13 &= ~this.state.wire112;
		this.state.wire161 = this.state.wire79 & ~this.state.wire138;
		this.state.wire161 = this.state.wire6 | this.state.wire161;
		this.state.wire139 = this.state.wire79 & ~this.state.wire180;
		this.state.wire139 = this.state.wire138 ^ this.state.wire139;
		this.state.wire139 ^= this.state.wire6;
		this.state.wire61 = this.state.wire180 ^ this.state.wire61;
		this.state.wire141 = this.state.wire61 ^ this.state.wire141;
		this.state.wire82 = this.state.wire141 ^ this.state.wire82;
		this.state.wire13 = this.state.wire82 ^ this.state.wire13;
		// wire103 is written only here. Its pre-call value fed the wire86 terms earlier, and its
		// only later read clears its bits from wire94.
		this.state.wire103 = this.state.wire13 ^ this.state.wire103;
		this.state.wire94 &= ~this.state.wire103;
		this.state.wire13 = this.state.wire41 & this.state.wire61;
		this.state.wire13 = this.state.wire139 ^ this.state.wire13;
		this.state.wire74 = this.state.wire13 ^ this.state.wire74;
		// This is wire32's only write. Its pre-call value was read at the start, and the
		// combinations below pair the new value with wire28 and wire38.
		this.state.wire32 = this.state.wire74 ^ this.state.wire32;
		this.state.wire74 = this.state.wire32 ^ this.state.wire28;
		this.state.wire13 = this.state.wire38 | this.state.wire32;
		this.state.wire13 = this.state.wire74 ^ this.state.wire13;
		this.state.wire139 = this.state.wire32 & ~this.state.wire28;
		this.state.wire82 = this.state.wire139 & ~this.state.wire38;
		this.state.wire141 = this.state.wire139 & ~this.state.wire38;
		this.state.wire179 = this.state.wire28 | this.state.wire139;
		this.state.wire177 = this.state.wire179 & ~this.state.wire38;
		this.state.wire178 = this.state.wire179 & ~this.state.wire38;
		this.state.wire178 = this.state.wire28 ^ this.state.wire178;
		this.state.wire175 = this.state.wire139 ^ this.state.wire175;
		this.state.wire21 = this.state.wire139 & ~this.state.wire38;
		this.state.wire21 = this.state.wire28 ^ this.state.wire21;
		this.state.wire173 = this.state.wire32 | this.state.wire28;
		this.state.wire150 = this.state.wire173 ^ this.state.wire150;
		this.state.wire173 = this.state.wire32 & ~this.state.wire38;
		// wire111 becomes wire28 & ~wire32, so the wire129 step that follows yields wire28 &
		// wire32. With wire28=1100 and wire32=1010 these are 0100 and 1000.
		this.state.wire111 = this.state.wire28 & ~this.state.wire32;
		this.state.wire141 = this.state.wire111 ^ this.state.wire141;
		this.state.wire129 = this.state.wire28 & ~this.state.wire111;
		this.state.wire177 = this.state.wire129 ^ this.state.wire177;
		this.state.wire1 = this.state.wire38 | this.state.wire129;
		this.state.wire1 = this.state.wire111 ^ this.state.wire1;
		this.state.wire23 = this.state.wire111 & ~this.state.wire38;
		this.state.wire23 = this.state.wire179 ^ this.state.wire23;
		this.state.wire179 = this.state.wire111 ^ this.state.wire38;
		this.state.wire140 = this.state.wire32 & ~this.state.wire38;
		// (wire32 & ~wire38) ^ wire32 leaves wire32 & wire38. With wire32=1100 and wire38=1010
		// that is 0100 ^ 1100 = 1000.
		this.state.wire140 = this.state.wire32 ^ this.state.wire140;
		this.state.wire176 = this.state.wire32 & this.state.wire28;
		this.state.wire176 &= ~this.state.wire38;
		this.state.wire176 = this.state.wire129 ^ this.state.wire176;
		this.state.wire119 = this.state.wire61 ^ this.state.wire119;
		this.state.wire119 = this.state.wire41 & this.state.wire119;
		this.state.wire161 = this.state.wire61 ^ this.state.wire161;
		this.state.wire119 = this.state.wire161 ^ this.state.wire119;
		this.state.wire119 |= this.state.wire112;
		this.state.wire119 = this.state.wire58 ^ this.state.wire119;
		// wire181 is updated here and not read again in this method.
		this.state.wire181 = this.state.wire119 ^ this.state.wire181;
		this.state.wire119 = this.state.wire79 & this.state.wire180;
		this.state.wire119 = this.state.wire138 ^ this.state.wire119;
		this.state.wire138 = this.state.wire6 & this.state.wire119;
		this.state.wire138 = this.state.wire61 ^ this.state.wire138;
		this.state.wire99 = this.state.wire138 ^ this.state.wire99;
		this.state.wire119 = this.state.wire6 & ~this.state.wire119;
		this.state.wire119 = this.state.wire160 ^ this.state.wire119;
		this.state.wire119 = this.state.wire41 & this.state.wire119;
		this.state.wire119 = this.state.wire142 ^ this.state.wire119;
		this.state.wire119 = this.state.wire112 | this.state.wire119;
		this.state.wire119 = this.state.wire99 ^ this.state.wire119;
		// wire53 is written only here. The gates on the first wire48 terms used its pre-call
		// value, and the final block pairs this value with wire136, wire17, wire114, wire18 and
		// wire56 under the second wire48.
		this.state.wire53 = this.state.wire119 ^ this.state.wire53;
		this.state.wire119 = this.state.wire53 & this.state.wire136;
		// (wire53 & wire136) ^ wire136 leaves wire136 & ~wire53, which is then cleared from
		// wire48. With wire53=1100 and wire136=1010 the first result is 0010.
		this.state.wire119 = this.state.wire136 ^ this.state.wire119;
		this.state.wire119 = this.state.wire48 & ~this.state.wire119;
		this.state.wire99 = this.state.wire53 & this.state.wire17;
		this.state.wire99 = this.state.wire136 ^ this.state.wire99;
		this.state.wire142 = this.state.wire48 & ~this.state.wire99;
		// wire142 and wire99 both receive wire48 & ~wire99 here; wire99 is reused right after,
		// while wire142 is not changed again in this method.
		this.state.wire99 = this.state.wire48 & ~this.state.wire99;
		this.state.wire160 = this.state.wire136 ^ this.state.wire53;
		this.state.wire160 = this.state.wire48 & ~this.state.wire160;
		this.state.wire138 = this.state.wire53 & this.state.wire114;
		this.state.wire138 = this.state.wire114 ^ this.state.wire138;
		this.state.wire61 = this.state.wire48 & ~this.state.wire53;
		this.state.wire58 = this.state.wire53 & this.state.wire136;
		this.state.wire58 = this.state.wire25 ^ this.state.wire58;
		this.state.wire58 = this.state.wire48 & ~this.state.wire58;
		this.state.wire161 = this.state.wire53 & ~this.state.wire17;
		this.state.wire161 = this.state.wire18 ^ this.state.wire161;
		this.state.wire61 = this.state.wire161 ^ this.state.wire61;
		this.state.wire119 = this.state.wire161 ^ this.state.wire119;
		// wire59 is now its updated value, so this gate and the ones below differ from the gates
		// applied to the first wire48 terms.
		this.state.wire119 &= ~this.state.wire59;
		this.state.wire161 = this.state.wire53 & ~this.state.wire136;
		this.state.wire161 = this.state.wire18 ^ this.state.wire161;
		this.state.wire161 = this.state.wire48 & this.state.wire161;
		this.state.wire129 = this.state.wire53 & this.state.wire18;
		this.state.wire129 = this.state.wire18 ^ this.state.wire129;
		this.state.wire174 = this.state.wire53 & ~this.state.wire18;
		this.state.wire174 = this.state.wire56 ^ this.state.wire174;
		this.state.wire160 = this.state.wire174 ^ this.state.wire160;
		this.state.wire160 &= ~this.state.wire59;
		// wire61 still holds the wire161-based value from above when the end of this chain reads
		// it. Only after that is wire61 rebuilt from wire53 & wire56.
		this.state.wire102 = this.state.wire53 & ~this.state.wire102;
		this.state.wire102 &= ~this.state.wire48;
		this.state.wire102 = this.state.wire59 | this.state.wire102;
		this.state.wire102 = this.state.wire61 ^ this.state.wire102;
		this.state.wire61 = this.state.wire53 & this.state.wire56;
		this.state.wire61 = this.state.wire25 ^ this.state.wire61;
		this.state.wire61 = this.state.wire48 & ~this.state.wire61;
		this.state.wire174 = this.state.wire53 & this.state.wire136;
		this.state.wire174 = this.state.wire48 & ~this.state.wire174;
		this.state.wire174 = this.state.wire138 ^ this.state.wire174;
		this.state.wire174 &= ~this.state.wire59;
		this.state.wire171 = this.state.wire53 & ~this.state.wire18;
		this.state.wire171 = this.state.wire136 ^ this.state.wire171;
		this.state.wire157 = this.state.wire171 ^ this.state.wire157;
		// The method ends by XORing the wire157 term into wire163, which was rebuilt from the
		// second wire48 update and gated by the new wire59. No step reads wire163 afterwards.
		this.state.wire163 = this.state.wire157 ^ this.state.wire163;
	}
}
