/*
 * Declares text roles as ResolvedRouting constants, each built from six arguments: an int, three
 * floats, a nullable Float and an int. The constant names spell out those arguments, so the list
 * can be scanned by value. Several constants hold equal arguments under names that differ only by
 * a trailing digit. The role names at the end are aliases for existing instances, not new objects.
 * Every field is static, final and initialized once, in textual order, when the class is first
 * used.
 */
package app.theme;

/**
 * The class is abstract and has no instance members, so it serves only as a holder of static
 * fields.
 */
public abstract class TypographyScale {
    /**
     * The name pattern, traced on this constant: W800 is the first argument 800, S21 the second
     * 21.0, L100 the third 1.0 times 100, Tm1 the fourth -0.01 with m marking minus, and P432 the
     * sixth 432. A fifth argument appears in the name as F only when it is not null.
     */
    public static final ResolvedRouting TextW800S21L100Tm1P432 = new ResolvedRouting(800, 21.0F, 1.0F, -0.01F, null, 432);
    /**
     * This is one of only two constants with a non-null fifth argument (52.0 here, written F52),
     * and both of them have sixth argument 368.
     */
    public static final ResolvedRouting TextW200S44L100Tm2F52P368 = new ResolvedRouting(200, 44.0F, 1.0F, -0.02F, Float.valueOf(52.0F), 368);
    /**
     * The T digits do not follow one scale: Tm2 is -0.02, but Tm25 is -0.025 and T005 further down
     * is 0.005. Read the fourth argument, not the name.
     */
    public static final ResolvedRouting TextW800S30L108Tm25P496 = new ResolvedRouting(800, 30.0F, 1.08F, -0.025F, null, 496);
    public static final ResolvedRouting TextW800S28L112Tm25F34P368 = new ResolvedRouting(800, 28.0F, 1.12F, -0.025F, Float.valueOf(34.0F), 368);
    public static final ResolvedRouting TextW800S21L122Tm2P496 = new ResolvedRouting(800, 21.0F, 1.22F, -0.02F, null, 496);
    public static final ResolvedRouting TextW800S19L120Tm15P496 = new ResolvedRouting(800, 19.0F, 1.2F, -0.015F, null, 496);
    /**
     * It has the same first three arguments as the constant above, but the fourth is 0.0 and the
     * sixth 504, so it is a separate style.
     */
    public static final ResolvedRouting TextW800S19L120T0P504 = new ResolvedRouting(800, 19.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW800S18L120T0P504 = new ResolvedRouting(800, 18.0F, 1.2F, 0.0F, null, 504);
    /**
     * Its arguments equal those of the constant above. A trailing 2 or 3 after the P value marks
     * another instance of the same values. These are distinct objects, so a reference comparison
     * tells them apart.
     */
    public static final ResolvedRouting TextW800S18L120T0P5042 = new ResolvedRouting(800, 18.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW800S15L120T0P504 = new ResolvedRouting(800, 15.0F, 1.2F, 0.0F, null, 504);
    /**
     * A decimal point is dropped from the second argument in names, so S145 is 14.5 while S14
     * below is 14.0.
     */
    public static final ResolvedRouting TextW500S145L155T0P504 = new ResolvedRouting(500, 14.5F, 1.55F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW500S145L155T0P504 above.
     */
    public static final ResolvedRouting TextW500S145L155T0P5042 = new ResolvedRouting(500, 14.5F, 1.55F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S14L150T0P504 = new ResolvedRouting(500, 14.0F, 1.5F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S14L145T0P504 = new ResolvedRouting(500, 14.0F, 1.45F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S135L150T0P504 = new ResolvedRouting(500, 13.5F, 1.5F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S13L150T0P504 = new ResolvedRouting(500, 13.0F, 1.5F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S15L145T0P504 = new ResolvedRouting(500, 15.0F, 1.45F, 0.0F, null, 504);
    public static final ResolvedRouting TextW400S15L145T0P488 = new ResolvedRouting(400, 15.0F, 1.45F, 0.0F, null, 488);
    public static final ResolvedRouting TextW500S15L120T0P504 = new ResolvedRouting(500, 15.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S15L120T0P488 = new ResolvedRouting(500, 15.0F, 1.2F, 0.0F, null, 488);
    public static final ResolvedRouting TextW600S16L120T0P504 = new ResolvedRouting(600, 16.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S15L130T0P504 = new ResolvedRouting(600, 15.0F, 1.3F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S15L125T0P504 = new ResolvedRouting(600, 15.0F, 1.25F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW600S15L125T0P504, which itemTitle uses.
     */
    public static final ResolvedRouting TextW600S15L125T0P5042 = new ResolvedRouting(600, 15.0F, 1.25F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L135T0P488 = new ResolvedRouting(500, 12.0F, 1.35F, 0.0F, null, 488);
    /**
     * Its arguments equal those of TextW500S12L130T0P488 and TextW500S12L130T0P4882 further down,
     * which makes three instances, with this one declared first.
     */
    public static final ResolvedRouting TextW500S12L130T0P4883 = new ResolvedRouting(500, 12.0F, 1.3F, 0.0F, null, 488);
    public static final ResolvedRouting TextW600S13L100T0P504 = new ResolvedRouting(600, 13.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S16L120T0P504 = new ResolvedRouting(700, 16.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L120T0P488 = new ResolvedRouting(500, 12.0F, 1.2F, 0.0F, null, 488);
    public static final ResolvedRouting TextW700S15L120T0P504 = new ResolvedRouting(700, 15.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L130T0P488 = new ResolvedRouting(500, 12.0F, 1.3F, 0.0F, null, 488);
    /**
     * Its arguments equal those of TextW500S12L120T0P488.
     */
    public static final ResolvedRouting TextW500S12L120T0P4882 = new ResolvedRouting(500, 12.0F, 1.2F, 0.0F, null, 488);
    public static final ResolvedRouting TextW500S13L135T0P488 = new ResolvedRouting(500, 13.0F, 1.35F, 0.0F, null, 488);
    public static final ResolvedRouting TextW600S13L135T0P504 = new ResolvedRouting(600, 13.0F, 1.35F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S95L135T8P464 = new ResolvedRouting(600, 9.5F, 1.35F, 0.08F, null, 464);
    /**
     * It differs from the constant above only in the fourth argument, 0.06 against 0.08.
     */
    public static final ResolvedRouting TextW600S95L135T6P464 = new ResolvedRouting(600, 9.5F, 1.35F, 0.06F, null, 464);
    public static final ResolvedRouting TextW300S13L100T0P504 = new ResolvedRouting(300, 13.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S125L135T0P504 = new ResolvedRouting(500, 12.5F, 1.35F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S125L120T0P504 = new ResolvedRouting(600, 12.5F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW300S17L115T0P504 = new ResolvedRouting(300, 17.0F, 1.15F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW300S13L100T0P504.
     */
    public static final ResolvedRouting TextW300S13L100T0P5042 = new ResolvedRouting(300, 13.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L130T0P4882 = new ResolvedRouting(500, 12.0F, 1.3F, 0.0F, null, 488);
    public static final ResolvedRouting TextW700S14L140T0P504 = new ResolvedRouting(700, 14.0F, 1.4F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW700S13L100T0P504 further down. No P5042 variant of these
     * values exists.
     */
    public static final ResolvedRouting TextW700S13L100T0P5043 = new ResolvedRouting(700, 13.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S115L145T0P504 = new ResolvedRouting(500, 11.5F, 1.45F, 0.0F, null, 504);
    public static final ResolvedRouting TextW300S115L145T0P504 = new ResolvedRouting(300, 11.5F, 1.45F, 0.0F, null, 504);
    /**
     * L177 is the third argument 1.7682928 rounded, S943 is 9.43 and T14 is 0.14.
     */
    public static final ResolvedRouting TextW800S943L177T14P464 = new ResolvedRouting(800, 9.43F, 1.7682928F, 0.14F, null, 464);
    public static final ResolvedRouting TextW500S13L135T0P504 = new ResolvedRouting(500, 13.0F, 1.35F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L145T0P504 = new ResolvedRouting(500, 12.0F, 1.45F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S125L140T0P488 = new ResolvedRouting(500, 12.5F, 1.4F, 0.0F, null, 488);
    public static final ResolvedRouting TextW500S125L150T0P488 = new ResolvedRouting(500, 12.5F, 1.5F, 0.0F, null, 488);
    public static final ResolvedRouting TextW500S125L130T0P504 = new ResolvedRouting(500, 12.5F, 1.3F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S15L100T0P504 = new ResolvedRouting(700, 15.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S22L100T0P440 = new ResolvedRouting(500, 22.0F, 1.0F, 0.0F, null, 440);
    public static final ResolvedRouting TextW500S14L160T0P504 = new ResolvedRouting(500, 14.0F, 1.6F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S12L140T0P488 = new ResolvedRouting(500, 12.0F, 1.4F, 0.0F, null, 488);
    public static final ResolvedRouting TextW500S12L155T0P504 = new ResolvedRouting(500, 12.0F, 1.55F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S11L100T0P504 = new ResolvedRouting(600, 11.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S115L100T6P464 = new ResolvedRouting(700, 11.5F, 1.0F, 0.06F, null, 464);
    public static final ResolvedRouting TextW500S135L130T0P504 = new ResolvedRouting(500, 13.5F, 1.3F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW600S135L120T0P504 further down.
     */
    public static final ResolvedRouting TextW600S135L120T0P5042 = new ResolvedRouting(600, 13.5F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S13L100T0P504 = new ResolvedRouting(700, 13.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW500S135L125T0P504 = new ResolvedRouting(500, 13.5F, 1.25F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S10L130T13P464 = new ResolvedRouting(700, 10.0F, 1.3F, 0.13F, null, 464);
    public static final ResolvedRouting TextW700S9L130T13P464 = new ResolvedRouting(700, 9.0F, 1.3F, 0.13F, null, 464);
    public static final ResolvedRouting TextW700S11L120T13P464 = new ResolvedRouting(700, 11.0F, 1.2F, 0.13F, null, 464);
    /**
     * Its arguments equal those of TextW500S13L135T0P488.
     */
    public static final ResolvedRouting TextW500S13L135T0P4882 = new ResolvedRouting(500, 13.0F, 1.35F, 0.0F, null, 488);
    public static final ResolvedRouting TextW700S95L120T10P464 = new ResolvedRouting(700, 9.5F, 1.2F, 0.1F, null, 464);
    /**
     * This is the only constant with a positive fourth argument and sixth argument 496.
     */
    public static final ResolvedRouting TextW700S15L120T005P496 = new ResolvedRouting(700, 15.0F, 1.2F, 0.005F, null, 496);
    /**
     * Its arguments equal those of TextW600S13L115T0P504 further down, which footer uses.
     */
    public static final ResolvedRouting TextW600S13L115T0P5042 = new ResolvedRouting(600, 13.0F, 1.15F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S135L120T0P504 = new ResolvedRouting(700, 13.5F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S135L110T0P504 = new ResolvedRouting(700, 13.5F, 1.1F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S14L100T0P504 = new ResolvedRouting(600, 14.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S15L100T0P504 = new ResolvedRouting(600, 15.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S13L140T0P504 = new ResolvedRouting(600, 13.0F, 1.4F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S125L140T0P504 = new ResolvedRouting(600, 12.5F, 1.4F, 0.0F, null, 504);
    /**
     * Its arguments equal those of TextW600S125L120T0P504.
     */
    public static final ResolvedRouting TextW600S125L120T0P5042 = new ResolvedRouting(600, 12.5F, 1.2F, 0.0F, null, 504);
    /**
     * This is the only constant with sixth argument 240. Every other positive fourth argument
     * pairs with 464 or, for T005, with 496.
     */
    public static final ResolvedRouting TextW600S105L110T2P240 = new ResolvedRouting(600, 10.5F, 1.1F, 0.02F, null, 240);
    public static final ResolvedRouting TextW600S13L115T0P504 = new ResolvedRouting(600, 13.0F, 1.15F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S13L130T0P504 = new ResolvedRouting(600, 13.0F, 1.3F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S11L100T0P504 = new ResolvedRouting(700, 11.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW700S16L130T0P504 = new ResolvedRouting(700, 16.0F, 1.3F, 0.0F, null, 504);
    public static final ResolvedRouting TextW400S13L145T0P488 = new ResolvedRouting(400, 13.0F, 1.45F, 0.0F, null, 488);
    public static final ResolvedRouting TextW600S13L100T0P440 = new ResolvedRouting(600, 13.0F, 1.0F, 0.0F, null, 440);
    public static final ResolvedRouting TextW500S14L120T0P504 = new ResolvedRouting(500, 14.0F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S12L100T0P504 = new ResolvedRouting(600, 12.0F, 1.0F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S135L120T0P504 = new ResolvedRouting(600, 13.5F, 1.2F, 0.0F, null, 504);
    public static final ResolvedRouting TextW600S85L135T6P464 = new ResolvedRouting(600, 8.5F, 1.35F, 0.06F, null, 464);
    /**
     * This is the last constant. It has the same second and third arguments as
     * TextW600S12L100T0P504, but its first argument is 300.
     */
    public static final ResolvedRouting TextW300S12L100T0P504 = new ResolvedRouting(300, 12.0F, 1.0F, 0.0F, null, 504);

    // The roles by name, as the subscription cards (subscription.util.MiscUtils) name them.
    public static final ResolvedRouting title = TextW700S16L120T0P504;
    /**
     * Each alias must stay below the constant it names, because a static initializer that reads a
     * later field by simple name does not compile. subtitle differs from subtitleMuted only in the
     * sixth argument, 504 against 488.
     */
    public static final ResolvedRouting subtitle = TextW500S13L135T0P504;
    /**
     * This alias takes the P4882 instance rather than TextW500S13L135T0P488, although both hold
     * equal arguments.
     */
    public static final ResolvedRouting subtitleMuted = TextW500S13L135T0P4882;
    /**
     * Uses first argument 700, size 10.0 and fourth argument 0.13. tag below uses 9.5 and 0.1 with
     * the same first and sixth values.
     */
    public static final ResolvedRouting overline = TextW700S10L130T13P464;
    public static final ResolvedRouting tag = TextW700S95L120T10P464;
    /**
     * This alias takes the plain P488 instance of the three equal-argument ones (P488, P4882 and
     * P4883).
     */
    public static final ResolvedRouting caption = TextW500S12L130T0P488;
    /**
     * This is the only alias with first argument 800.
     */
    public static final ResolvedRouting value = TextW800S15L120T0P504;
    /**
     * valueDetail and itemDetail hold equal arguments but different instances (P488 and P4882), so
     * a reference comparison between them is false.
     */
    public static final ResolvedRouting valueDetail = TextW500S12L120T0P488;
    public static final ResolvedRouting unit = TextW600S11L100T0P504;
    /**
     * This alias takes TextW700S13L100T0P504, not the equal-argument P5043 instance declared
     * earlier.
     */
    public static final ResolvedRouting link = TextW700S13L100T0P504;
    /**
     * Its third argument, 1.5, is the largest among the aliases and is shared only with emptyText.
     */
    public static final ResolvedRouting bodySmall = TextW500S135L150T0P504;
    /**
     * This alias takes the P504 instance, while TextW600S15L125T0P5042 holds equal arguments.
     */
    public static final ResolvedRouting itemTitle = TextW600S15L125T0P504;
    public static final ResolvedRouting itemDetail = TextW500S12L120T0P4882;
    /**
     * This alias takes TextW600S13L115T0P504, not the equal-argument P5042 instance.
     */
    public static final ResolvedRouting footer = TextW600S13L115T0P504;
    /**
     * It matches bodySmall in first and third arguments and differs only in size, 13.0 against
     * 13.5.
     */
    public static final ResolvedRouting emptyText = TextW500S13L150T0P504;
}
