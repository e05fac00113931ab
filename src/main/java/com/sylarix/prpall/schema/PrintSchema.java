/*
 * Holds one hundred String slots and twenty raw java.util.List slots as a plain serializable bean,
 * each read and written only through its own getter and setter pair. No slot is computed from
 * another, and no value is checked, trimmed or defaulted on the way in or out. There is no
 * required call order: a caller may fill any subset of slots in any order and reads back exactly
 * the reference it stored. A slot that was never set reads back as null, because every field
 * starts null and the class has only the implicit no-argument constructor.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Being Serializable, the whole bean can be written only if every non-null List stored in it, and
 * each element inside those lists, is itself serializable; String slots never block this. The
 * class overrides neither equals nor hashCode, so two beans holding identical values are still
 * unequal unless they are the same object.
 */
public class PrintSchema implements Serializable{
	
	/**
	 * Each text slot starts as null, not as an empty string, so a fresh instance reports every
	 * slot as unset; a caller that needs "" must store it explicitly.
	 */
	private String string001 = null;	private String string002 = null;	private String string003 = null;	private String string004 = null;
	private String string005 = null;	private String string006 = null;	private String string007 = null;	private String string008 = null;
	private String string009 = null;	private String string010 = null;	private String string011 = null;	private String string012 = null;
	private String string013 = null;	private String string014 = null;	private String string015 = null;	private String string016 = null;
	private String string017 = null;	private String string018 = null;	private String string019 = null;	private String string020 = null;
	private String string021 = null;	private String string022 = null;	private String string023 = null;	private String string024 = null;
	private String string025 = null;	private String string026 = null;	private String string027 = null;	private String string028 = null;
	private String string029 = null;	private String string030 = null;	private String string031 = null;	private String string032 = null;
	private String string033 = null;	private String string034 = null;	private String string035 = null;	private String string036 = null;
	private String string037 = null;	private String string038 = null;	private String string039 = null;	private String string040 = null;
	private String string041 = null;	private String string042 = null;	private String string043 = null;	private String string044 = null;
	private String string045 = null;	private String string046 = null;	private String string047 = null;	private String string048 = null;
	/**
	 * Slots are fully independent of one another: setting string050 leaves string049 and string051
	 * untouched, and no method reads more than one field.
	 */
	private String string049 = null;	private String string050 = null;	private String string051 = null;	private String string052 = null;	
	private String string053 = null;	private String string054 = null;	private String string055 = null;	private String string056 = null;
	private String string057 = null;	private String string058 = null;	private String string059 = null;	private String string060 = null;
	private String string061 = null;	private String string062 = null;	private String string063 = null;	private String string064 = null;
	private String string065 = null;	private String string066 = null;	private String string067 = null;	private String string068 = null;
	private String string069 = null;	private String string070 = null;	private String string071 = null;	private String string072 = null;	
	private String string073 = null;	private String string074 = null;	private String string075 = null;	private String string076 = null;
	private String string077 = null;	private String string078 = null;	private String string079 = null;	private String string080 = null;
	private String string081 = null;	private String string082 = null;	private String string083 = null;	private String string084 = null;
	private String string085 = null;	private String string086 = null;	private String string087 = null;	private String string088 = null;
	private String string089 = null;	private String string090 = null;	private String string091 = null;	private String string092 = null;	
	private String string093 = null;	private String string094 = null;	private String string095 = null;	private String string096 = null;
	private String string097 = null;	private String string098 = null;	private String string099 = null;	private String string100 = null;
	
	/**
	 * The list fields use the raw List type, so the compiler checks nothing about their elements;
	 * readers must cast each element they take out, and a wrong cast fails only at run time with
	 * ClassCastException.
	 */
	private java.util.List list01 = null;	private java.util.List list02 = null;	private java.util.List list03 = null;	private java.util.List list04 = null;
	private java.util.List list05 = null;	private java.util.List list06 = null;	private java.util.List list07 = null;	private java.util.List list08 = null;
	private java.util.List list09 = null;	private java.util.List list10 = null;	private java.util.List list11 = null;	private java.util.List list12 = null;
	private java.util.List list13 = null;	private java.util.List list14 = null;	private java.util.List list15 = null;	private java.util.List list16 = null;
	private java.util.List list17 = null;	private java.util.List list18 = null;	private java.util.List list19 = null;	private java.util.List list20 = null;
	
	
	/**
	 * Returns the very List object given to setList01, not a copy, so adding to or removing from
	 * the returned list changes what this bean holds and what every later reader sees.
	 */
	public java.util.List getList01() {
		return list01;
	}
	/**
	 * Stores the caller's reference unchanged, so the caller and this bean share one list
	 * afterwards; passing null puts the slot back into its initial unset state.
	 */
	public void setList01(java.util.List list) {
		this.list01 = list;
	}
	public java.util.List getList02() {
		return list02;
	}
	public void setList02(java.util.List list) {
		this.list02 = list;
	}
	public java.util.List getList03() {
		return list03;
	}
	public void setList03(java.util.List list) {
		this.list03 = list;
	}
	public java.util.List getList04() {
		return list04;
	}
	public void setList04(java.util.List list) {
		this.list04 = list;
	}
	/**
	 * The getter does nothing but return the field, so repeated calls with no set in between
	 * always hand back the same object.
	 */
	public java.util.List getList05() {
		return list05;
	}
	public void setList05(java.util.List list) {
		this.list05 = list;
	}
	public java.util.List getList06() {
		return list06;
	}
	public void setList06(java.util.List list) {
		this.list06 = list;
	}
	public java.util.List getList07() {
		return list07;
	}
	public void setList07(java.util.List list) {
		this.list07 = list;
	}
	public java.util.List getList08() {
		return list08;
	}
	public void setList08(java.util.List list) {
		this.list08 = list;
	}
	public java.util.List getList09() {
		return list09;
	}
	public void setList09(java.util.List list) {
		this.list09 = list;
	}
	/**
	 * Like every list getter here, this returns null rather than an empty list when the slot was
	 * never set, so code that iterates the result has to check for null first.
	 */
	public java.util.List getList10() {
		return list10;
	}
	/**
	 * Replacing the stored list does not alter the list held before; anyone still holding the old
	 * reference keeps it as it was.
	 */
	public void setList10(java.util.List list) {
		this.list10 = list;
	}
	public java.util.List getList11() {
		return list11;
	}
	public void setList11(java.util.List list) {
		this.list11 = list;
	}
	public java.util.List getList12() {
		return list12;
	}
	public void setList12(java.util.List list) {
		this.list12 = list;
	}
	public java.util.List getList13() {
		return list13;
	}
	public void setList13(java.util.List list) {
		this.list13 = list;
	}
	public java.util.List getList14() {
		return list14;
	}
	public void setList14(java.util.List list) {
		this.list14 = list;
	}
	public java.util.List getList15() {
		return list15;
	}
	public void setList15(java.util.List list) {
		this.list15 = list;
	}
	/**
	 * No method addresses the list slots by number, so a caller choosing a slot at run time must
	 * branch over the twenty named getters or use reflection.
	 */
	public java.util.List getList16() {
		return list16;
	}
	public void setList16(java.util.List list) {
		this.list16 = list;
	}
	public java.util.List getList17() {
		return list17;
	}
	public void setList17(java.util.List list) {
		this.list17 = list;
	}
	public java.util.List getList18() {
		return list18;
	}
	public void setList18(java.util.List list) {
		this.list18 = list;
	}
	public java.util.List getList19() {
		return list19;
	}
	public void setList19(java.util.List list) {
		this.list19 = list;
	}
	/**
	 * list20 is the highest list slot; a caller with more than twenty lists to pass cannot carry
	 * the extra ones in this bean.
	 */
	public java.util.List getList20() {
		return list20;
	}
	/**
	 * Setters return void, so calls cannot be chained; each slot is filled by a separate
	 * statement.
	 */
	public void setList20(java.util.List list) {
		this.list20 = list;
	}
	
	/**
	 * Returns the stored text exactly as set, with no trimming, so null here means setString001
	 * was never called or was last called with null.
	 */
	public String getString001() {
		return string001;
	}
	/**
	 * Unlike the setters in ProfitDetailChooseSchema, nothing is trimmed here, so trailing spaces
	 * in the argument are kept and come back verbatim from getString001.
	 */
	public void setString001(String string) {
		this.string001 = string;
	}
	public String getString002() {
		return string002;
	}
	public void setString002(String string) {
		this.string002 = string;
	}
	public String getString003() {
		return string003;
	}
	public void setString003(String string) {
		this.string003 = string;
	}
	public String getString004() {
		return string004;
	}
	public void setString004(String string) {
		this.string004 = string;
	}
	public String getString005() {
		return string005;
	}
	public void setString005(String string) {
		this.string005 = string;
	}
	public String getString006() {
		return string006;
	}
	public void setString006(String string) {
		this.string006 = string;
	}
	public String getString007() {
		return string007;
	}
	public void setString007(String string) {
		this.string007 = string;
	}
	public String getString008() {
		return string008;
	}
	public void setString008(String string) {
		this.string008 = string;
	}
	public String getString009() {
		return string009;
	}
	public void setString009(String string) {
		this.string009 = string;
	}
	/**
	 * Because String is immutable, handing back the stored reference cannot let a caller change
	 * this slot; only setString010 can replace it.
	 */
	public String getString010() {
		return string010;
	}
	/**
	 * An empty string and null stay distinct: storing "" makes getString010 return "", while
	 * storing null makes it return null.
	 */
	public void setString010(String string) {
		this.string010 = string;
	}
	public String getString011() {
		return string011;
	}
	public void setString011(String string) {
		this.string011 = string;
	}	
	public String getString012() {
		return string012;
	}
	public void setString012(String string) {
		this.string012 = string;
	}
	public String getString013() {
		return string013;
	}
	public void setString013(String string) {
		this.string013 = string;
	}
	public String getString014() {
		return string014;
	}
	public void setString014(String string) {
		this.string014 = string;
	}
	public String getString015() {
		return string015;
	}
	public void setString015(String string) {
		this.string015 = string;
	}
	public String getString016() {
		return string016;
	}
	public void setString016(String string) {
		this.string016 = string;
	}
	public String getString017() {
		return string017;
	}
	public void setString017(String string) {
		this.string017 = string;
	}
	public String getString018() {
		return string018;
	}
	public void setString018(String string) {
		this.string018 = string;
	}
	public String getString019() {
		return string019;
	}
	public void setString019(String string) {
		this.string019 = string;
	}
	/**
	 * A getter has no side effects, so reading a slot any number of times never changes the bean's
	 * state or what other readers see.
	 */
	public String getString020() {
		return string020;
	}
	/**
	 * Each call overwrites the previous value outright; the bean keeps no history and has no
	 * notion of a slot having been set before.
	 */
	public void setString020(String string) {
		this.string020 = string;
	}
	
	public String getString021() {
		return string021;
	}
	public void setString021(String string) {
		this.string021 = string;
	}
	public String getString022() {
		return string022;
	}
	public void setString022(String string) {
		this.string022 = string;
	}
	public String getString023() {
		return string023;
	}
	public void setString023(String string) {
		this.string023 = string;
	}
	public String getString024() {
		return string024;
	}
	public void setString024(String string) {
		this.string024 = string;
	}
	public String getString025() {
		return string025;
	}
	public void setString025(String string) {
		this.string025 = string;
	}
	public String getString026() {
		return string026;
	}
	public void setString026(String string) {
		this.string026 = string;
	}
	public String getString027() {
		return string027;
	}
	public void setString027(String string) {
		this.string027 = string;
	}
	public String getString028() {
		return string028;
	}
	public void setString028(String string) {
		this.string028 = string;
	}
	public String getString029() {
		return string029;
	}
	public void setString029(String string) {
		this.string029 = string;
	}
	/**
	 * Reading slot 030 while slot 029 was never set is fine; nothing requires lower-numbered slots
	 * to be filled before higher ones.
	 */
	public String getString030() {
		return string030;
	}
	public void setString030(String string) {
		this.string030 = string;
	}	
	public String getString031() {
		return string031;
	}
	public void setString031(String string) {
		this.string031 = string;
	}
	public String getString032() {
		return string032;
	}
	public void setString032(String string) {
		this.string032 = string;
	}
	public String getString033() {
		return string033;
	}
	public void setString033(String string) {
		this.string033 = string;
	}
	public String getString034() {
		return string034;
	}
	public void setString034(String string) {
		this.string034 = string;
	}
	public String getString035() {
		return string035;
	}
	public void setString035(String string) {
		this.string035 = string;
	}
	public String getString036() {
		return string036;
	}
	public void setString036(String string) {
		this.string036 = string;
	}
	public String getString037() {
		return string037;
	}
	public void setString037(String string) {
		this.string037 = string;
	}
	public String getString038() {
		return string038;
	}
	public void setString038(String string) {
		this.string038 = string;
	}
	public String getString039() {
		return string039;
	}
	public void setString039(String string) {
		this.string039 = string;
	}
	/**
	 * getString040 returns only its own field, so a null result says nothing about whether
	 * neighbouring slots hold values.
	 */
	public String getString040() {
		return string040;
	}
	public void setString040(String string) {
		this.string040 = string;
	}
	
	public String getString041() {
		return string041;
	}
	public void setString041(String string) {
		this.string041 = string;
	}
	public String getString042() {
		return string042;
	}
	public void setString042(String string) {
		this.string042 = string;
	}
	public String getString043() {
		return string043;
	}
	public void setString043(String string) {
		this.string043 = string;
	}
	public String getString044() {
		return string044;
	}
	public void setString044(String string) {
		this.string044 = string;
	}
	public String getString045() {
		return string045;
	}
	public void setString045(String string) {
		this.string045 = string;
	}
	public String getString046() {
		return string046;
	}
	public void setString046(String string) {
		this.string046 = string;
	}
	public String getString047() {
		return string047;
	}
	public void setString047(String string) {
		this.string047 = string;
	}
	public String getString048() {
		return string048;
	}
	public void setString048(String string) {
		this.string048 = string;
	}
	public String getString049() {
		return string049;
	}
	public void setString049(String string) {
		this.string049 = string;
	}
	/**
	 * No method reports how many slots are filled; a caller that needs that count must call the
	 * getters one by one and test each for null.
	 */
	public String getString050() {
		return string050;
	}
	/**
	 * Setting string050 to the value it already holds is harmless; the field is simply assigned
	 * again.
	 */
	public void setString050(String string) {
		this.string050 = string;
	}
	
	public String getString051() {
		return string051;
	}
	public void setString051(String string) {
		this.string051 = string;
	}
	public String getString052() {
		return string052;
	}
	public void setString052(String string) {
		this.string052 = string;
	}
	public String getString053() {
		return string053;
	}
	public void setString053(String string) {
		this.string053 = string;
	}
	public String getString054() {
		return string054;
	}
	public void setString054(String string) {
		this.string054 = string;
	}
	public String getString055() {
		return string055;
	}
	public void setString055(String string) {
		this.string055 = string;
	}
	public String getString056() {
		return string056;
	}
	public void setString056(String string) {
		this.string056 = string;
	}
	public String getString057() {
		return string057;
	}
	public void setString057(String string) {
		this.string057 = string;
	}
	public String getString058() {
		return string058;
	}
	public void setString058(String string) {
		this.string058 = string;
	}
	public String getString059() {
		return string059;
	}
	public void setString059(String string) {
		this.string059 = string;
	}	
	/**
	 * The getter performs no conversion, so a numeric-looking value comes back as text and any
	 * parsing is left to the caller.
	 */
	public String getString060() {
		return string060;
	}
	public void setString060(String string) {
		this.string060 = string;
	}
	
	public String getString061() {
		return string061;
	}
	public void setString061(String string) {
		this.string061 = string;
	}
	public String getString062() {
		return string062;
	}
	public void setString062(String string) {
		this.string062 = string;
	}
	public String getString063() {
		return string063;
	}
	public void setString063(String string) {
		this.string063 = string;
	}
	public String getString064() {
		return string064;
	}
	public void setString064(String string) {
		this.string064 = string;
	}
	public String getString065() {
		return string065;
	}
	public void setString065(String string) {
		this.string065 = string;
	}
	public String getString066() {
		return string066;
	}
	public void setString066(String string) {
		this.string066 = string;
	}
	public String getString067() {
		return string067;
	}
	public void setString067(String string) {
		this.string067 = string;
	}
	public String getString068() {
		return string068;
	}
	public void setString068(String string) {
		this.string068 = string;
	}
	public String getString069() {
		return string069;
	}
	public void setString069(String string) {
		this.string069 = string;
	}
	/**
	 * The class has no toString override, so printing the bean shows only the default Object text,
	 * not the slot values; read slots through their getters.
	 */
	public String getString070() {
		return string070;
	}
	public void setString070(String string) {
		this.string070 = string;
	}
	
	public String getString071() {
		return string071;
	}
	public void setString071(String string) {
		this.string071 = string;
	}
	public String getString072() {
		return string072;
	}
	public void setString072(String string) {
		this.string072 = string;
	}
	public String getString073() {
		return string073;
	}
	public void setString073(String string) {
		this.string073 = string;
	}
	public String getString074() {
		return string074;
	}
	public void setString074(String string) {
		this.string074 = string;
	}
	public String getString075() {
		return string075;
	}
	public void setString075(String string) {
		this.string075 = string;
	}
	public String getString076() {
		return string076;
	}
	public void setString076(String string) {
		this.string076 = string;
	}
	public String getString077() {
		return string077;
	}
	public void setString077(String string) {
		this.string077 = string;
	}
	public String getString078() {
		return string078;
	}
	public void setString078(String string) {
		this.string078 = string;
	}
	public String getString079() {
		return string079;
	}
	public void setString079(String string) {
		this.string079 = string;
	}	
	/**
	 * As with every text getter here, the value is returned as stored, including any leading or
	 * trailing whitespace.
	 */
	public String getString080() {
		return string080;
	}
	/**
	 * Null is accepted without complaint and replaces whatever the slot held before.
	 */
	public void setString080(String string) {
		this.string080 = string;
	}
	
	public String getString081() {
		return string081;
	}
	public void setString081(String string) {
		this.string081 = string;
	}
	public String getString082() {
		return string082;
	}
	public void setString082(String string) {
		this.string082 = string;
	}
	public String getString083() {
		return string083;
	}
	public void setString083(String string) {
		this.string083 = string;
	}
	public String getString084() {
		return string084;
	}
	public void setString084(String string) {
		this.string084 = string;
	}
	public String getString085() {
		return string085;
	}
	public void setString085(String string) {
		this.string085 = string;
	}
	public String getString086() {
		return string086;
	}
	public void setString086(String string) {
		this.string086 = string;
	}
	public String getString087() {
		return string087;
	}
	public void setString087(String string) {
		this.string087 = string;
	}
	public String getString088() {
		return string088;
	}
	public void setString088(String string) {
		this.string088 = string;
	}
	public String getString089() {
		return string089;
	}
	public void setString089(String string) {
		this.string089 = string;
	}
	/**
	 * Slots from 001 to 100 behave identically; the position of a slot in the numbering changes
	 * nothing about how it is stored or returned.
	 */
	public String getString090() {
		return string090;
	}
	public void setString090(String string) {
		this.string090 = string;
	}
	
	public String getString091() {
		return string091;
	}
	public void setString091(String string) {
		this.string091 = string;
	}
	public String getString092() {
		return string092;
	}
	public void setString092(String string) {
		this.string092 = string;
	}
	public String getString093() {
		return string093;
	}
	public void setString093(String string) {
		this.string093 = string;
	}
	public String getString094() {
		return string094;
	}
	public void setString094(String string) {
		this.string094 = string;
	}
	public String getString095() {
		return string095;
	}
	public void setString095(String string) {
		this.string095 = string;
	}
	public String getString096() {
		return string096;
	}
	public void setString096(String string) {
		this.string096 = string;
	}
	public String getString097() {
		return string097;
	}
	public void setString097(String string) {
		this.string097 = string;
	}
	public String getString098() {
		return string098;
	}
	public void setString098(String string) {
		this.string098 = string;
	}
	public String getString099() {
		return string099;
	}
	public void setString099(String string) {
		this.string099 = string;
	}	
	/**
	 * string100 is the highest text slot; a caller with more than one hundred text values cannot
	 * carry the extra ones in this bean.
	 */
	public String getString100() {
		return string100;
	}
	/**
	 * This is the last accessor; together the setters cover every field declared above, so each
	 * slot can be written from outside.
	 */
	public void setString100(String string) {
		this.string100 = string;
	}	
	
}
