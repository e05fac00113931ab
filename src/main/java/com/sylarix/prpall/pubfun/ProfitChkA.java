/*
 * Maps policy and vehicle fields to numeric codes for profit checks. Each method reads one
 * PremPrpMainSchema or PremPrpItemCarSchema and returns a double, with 0.0 when no rule matches.
 * No method keeps state or calls another, so they can be called in any order. Where several
 * conditions can match, the later assignment overwrites the earlier one, so the last matching rule
 * wins. A null string field, or an OtherNature shorter than the position read, makes the method
 * throw instead of returning 0.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

/**
 * The class has no fields, so one instance can serve any number of calls.
 */
public class ProfitChkA {
	
	//业务性质判断：7返回1，8返回2，6返回3，其它返回0
	public double  tbfscheck(PremPrpMainSchema premPrpMainSchema) throws IndexOutOfBoundsException, NullPointerException,
	Exception {
		double dblResult=0.0;
		// The three values are distinct, so at most one branch runs and their order does not
		// matter. A null business nature throws NullPointerException.
		if(premPrpMainSchema.getBusinessNature().equals("7")){
			dblResult=1;
		}
		if(premPrpMainSchema.getBusinessNature().equals("8")){
			dblResult=2;
		}
		if(premPrpMainSchema.getBusinessNature().equals("6")){
			dblResult=3;
		}
		return dblResult;
	}
	
	//维修渠道判断
	public double  maintaincheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException, NullPointerException,
	Exception {
		//使用性质为84或85，且其它性质第1位为1时返回1
		double dblResult=0.0;
		if ((premPrpItemCarSchema.getUseNatureCode().equals("84")||premPrpItemCarSchema.getUseNatureCode().equals("85")) ){
			// This runs only for use nature 84 or 85. For those, an empty OtherNature throws
			// StringIndexOutOfBoundsException.
			if (premPrpItemCarSchema.getOtherNature().substring(0, 1).equals("1")){
				dblResult=1;
			}
		} 
		return dblResult;
	}
	
	//其它性质第3位判断
	public double  detailcheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		// There is no length guard here, so OtherNature needs at least 3 characters.
		if (premPrpItemCarSchema.getOtherNature().substring(2, 3).equals("1")){
			dblResult=1.0;
		}
		return dblResult;
	}
	
	//里程限制判断条件
	public double  milescheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException, NullPointerException,Exception {
		//年均行驶里程不超过1万返回1，[3万,5万)返回30000，5万及以上返回50000，其余返回原值
		double dblMiles= 0.0;
		double dblUseYears=0.0;
		// Any use nature other than 85 returns 0.0, because dblMiles keeps its initial value.
		if (premPrpItemCarSchema.getUseNatureCode().equals("85")){
			//计算车年均行驶公里
			if (premPrpItemCarSchema.getUseYears()==0){
				// Zero use years are treated as one year, which avoids dividing by zero.
				dblUseYears=1;
			}else{
				dblUseYears=premPrpItemCarSchema.getUseYears();
			}
			// Example: 90000 miles over 2 years gives 45000, which falls in [30000, 50000) and
			// returns 30000. 40000 over 2 years gives 20000, which matches no band and is returned
			// as 20000.
			dblMiles =premPrpItemCarSchema.getRunMiles()/dblUseYears;
			if (dblMiles<=10000){
				dblMiles=1;
			}else if(dblMiles>=30000 && dblMiles<50000){
				dblMiles=30000;
			}else if(dblMiles>=50000){
				dblMiles=50000;
			}
		 }
		return dblMiles;}
	
	//爆胎判断：安全装置含2、4或5时返回1
	public double  ballonetabscheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strsafedevice= premPrpItemCarSchema.getSafeDevice();
		// indexOf matches a digit anywhere in the string. For example, safe device "12" contains
		// "2" and returns 1.
		if(strsafedevice.indexOf("2")>-1||strsafedevice.indexOf("4")>-1||strsafedevice.indexOf("5")>-1){
			dblResult=1.0;
		}
		return dblResult;
	}

	//盗抢判断：根据安全装置与停放地点取值
	public double  ripoffcheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strsafedevice= premPrpItemCarSchema.getSafeDevice();
		// The outer test only decides whether any theft rule applies. The inner assignments then
		// refine the value.
		if(strsafedevice.indexOf("6")>-1||strsafedevice.indexOf("7")>-1||strsafedevice.indexOf("8")>-1||(premPrpItemCarSchema.getParkSite().equals("1")||premPrpItemCarSchema.getParkSite().equals("2")||premPrpItemCarSchema.getParkSite().equals("3"))){
			dblResult=2.0;
			if	(premPrpItemCarSchema.getParkSite().equals("3")){
			dblResult=3;
			}
			//后面的条件优先级更高，会覆盖前面的取值
			if(strsafedevice.indexOf("6")>-1||strsafedevice.indexOf("7")>-1){
			dblResult=4;
			}
			if(strsafedevice.indexOf("8")>-1){
			// Example: safe device "68" with park site "3" goes 2 → 3 → 4 → 5, so 5 is returned.
			dblResult=5;
			}
		}	 
		return dblResult;
	}

	//行驶区域判断：36座及以上A0车辆（非84、85使用性质）行驶区域含12时返回2
	public double  rountcheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strRunAreaCode= premPrpItemCarSchema.getRunAreaCode();
		if(premPrpItemCarSchema.getSeatCount()>=36&&premPrpItemCarSchema.getCarKindCode().equals("A0")&&!(premPrpItemCarSchema.getUseNatureCode().equals("84")||premPrpItemCarSchema.getUseNatureCode().equals("85"))){
			// This is a substring match, so a run area code "0312" also qualifies.
			if(strRunAreaCode.indexOf("12")>-1){
				dblResult=2.0;
			}
		}	

		return dblResult;
	}
	
	//行驶区域判断
	public double  drivecheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strRunAreaCode= premPrpItemCarSchema.getRunAreaCode();
		if (premPrpItemCarSchema.getSeatCount() >= 36&& premPrpItemCarSchema.getCarKindCode().equals("A0")
				&& !(premPrpItemCarSchema.getUseNatureCode().equals("84")
				|| premPrpItemCarSchema.getUseNatureCode().equals("85"))) {
			//36座及以上A0车辆，使用性质非84、85
			if (strRunAreaCode.indexOf("03") > -1) {
				dblResult = 1.0;
			}
			// When both codes are present, 12 overrides 03. For example, "0312" gives 2.
			if (strRunAreaCode.indexOf("12") > -1) {
				dblResult= 2.0;
			}
		}
		//使用性质为84或85
		if (strRunAreaCode.indexOf("03") > -1
				&& (premPrpItemCarSchema.getUseNatureCode().equals("84") || premPrpItemCarSchema
						.getUseNatureCode().equals("85"))) {
			dblResult = 4.0;
		}
		return dblResult;
	}
	//购置价判断：购置价不低于50万时返回1
	public double  PurchasePricecheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		double dblPurchasePrice= premPrpItemCarSchema.getPurchasePrice();
		// The threshold is inclusive, so exactly 500000.00 returns 1.
		if(dblPurchasePrice>=500000.00){
			dblResult=1.0;
		}
		
		return dblResult;
	}
	//安全装置判断：含1返回1，含4返回2（含4优先）
	public double  guardcheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strsafedevice= premPrpItemCarSchema.getSafeDevice();
		if(strsafedevice.indexOf("1")>-1){
			dblResult=1.0;
		}
		// This runs after the "1" check, so safe device "14" returns 2.
		if(strsafedevice.indexOf("4")>-1){
			dblResult=2.0;
		}
		return dblResult;
	}
	
	//停车判断：停放地点为1、2、3返回2，为4返回1，其它返回0
	public double  parkSitecheck(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double dblResult= 0.0;
		String strParkSite= premPrpItemCarSchema.getParkSite();
		// A null park site throws NullPointerException. Any value outside 1–4, including an empty
		// string, returns 0.
		if(!(strParkSite.equals("1") || strParkSite.equals("2") ||strParkSite.equals("3"))){
			if (strParkSite.equals("4")) {
				dblResult=1.0;
			}
		} else {
			dblResult=2.0;
		}
		return dblResult;
	
	}
	//其它性质第5位判断：为1时按车型取值，国产车2，进口车3，其它1
	public double  OtherNature4check(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double  dblResult= 0.0;
		// Despite its name, this variable holds the trimmed car style. A null car style throws
		// before OtherNature is read.
		String  strParkSite= premPrpItemCarSchema.getCarStyle().trim();
		// The length guard keeps substring(4, 5) in range. Shorter OtherNature values return 0.
		if (premPrpItemCarSchema.getOtherNature().length()>4){
			if( premPrpItemCarSchema.getOtherNature().substring(4, 5).equals("1") ){
				if (strParkSite.equals("国产车")) {
					dblResult=2.0;
				}else if (strParkSite.equals("进口车")) {
					dblResult=3.0;
				} else {
					dblResult=1.0;
				}
			}
		}
		return dblResult;
	}
	//其它性质第6位判断：为1时返回1
	public double  OtherNature6check(PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception {
		double  dblResult= 0.0;
		// The trimmed value is not used. A null car style still throws NullPointerException here.
		premPrpItemCarSchema.getCarStyle().trim();
		// OtherNature needs at least 6 characters for position 6 to be read. Shorter values return
		// 0.
		if (premPrpItemCarSchema.getOtherNature().length()>5){
			if( premPrpItemCarSchema.getOtherNature().substring(5, 6).equals("1")){
				dblResult=1.0;
			}
		}

		return dblResult;
	}

}
