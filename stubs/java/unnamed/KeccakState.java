package unnamed;

/**
 * Working replacement for the shared state of the four state circuits (KeccakRound,
 * StatePermutation, StateRound, StateTransform): one long word for each name they read or write.
 */
public final class KeccakState {

	long A, B, C, D, E, F, G, H, I, J, K, L;
	long M, N, O, P, Q, R, S, T, U, V, W, X;
	long Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI;
	long aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
	long aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
	long ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
	long at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
	long bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
	long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb;
	long bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
	long bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
	long c, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck;
	long cl, cm, cn, co, cp, d, e, f, g, h, i, j;
	long k, l, m, n, o, p, q, r, s, s0, s1, s2;
	long s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
	long s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26;
	long s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s39;
	long s40, s41, s43, s45, s46, s47, s48, s49, s50, s52, s53, s54;
	long s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66;
	long s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78;
	long s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90;
	long s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102;
	long s103, s104, s105, s106, s107, s108, s109, s110, s111, s112, s113, s114;
	long s115, s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126;
	long s127, s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138;
	long s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150;
	long s151, s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162;
	long s163, s164, s165, s166, s167, s168, s169, s170, s171, s172, s173, s174;
	long s175, s176, s177, s178, t, u, v, w, wire0, wire1, wire2, wire3;
	long wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11, wire12, wire13, wire14, wire15;
	long wire16, wire17, wire18, wire19, wire20, wire21, wire22, wire23, wire24, wire25, wire26, wire27;
	long wire28, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36, wire37, wire38, wire39;
	long wire40, wire41, wire42, wire43, wire44, wire45, wire46, wire47, wire48, wire49, wire50, wire51;
	long wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59, wire60, wire61, wire62, wire63;
	long wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72, wire73, wire74, wire75;
	long wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire83, wire84, wire85, wire86, wire87;
	long wire88, wire89, wire90, wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99;
	long wire100, wire101, wire102, wire103, wire104, wire105, wire106, wire107, wire108, wire109, wire110, wire111;
	long wire112, wire113, wire114, wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire123;
	long wire124, wire125, wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire135;
	long wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146, wire147;
	long wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire156, wire157, wire158, wire159;
	long wire160, wire161, wire162, wire163, wire164, wire165, wire166, wire167, wire168, wire169, wire170, wire171;
	long wire172, wire173, wire174, wire175, wire176, wire177, wire178, wire179, wire180, wire181, x, y;
	long z;
}
