/*
 * Turns fields of a policy main record or a vehicle record into small numeric codes, one rule per
 * method, each returning 0.0 when its condition does not hold. The methods share no state and can
 * be called in any order. Most rules compare short codes by equality, by one character position in
 * OtherNature, or by indexOf on SafeDevice and RunAreaCode, so a code matches wherever its text
 * appears in those strings. A null field that a rule reads, or an OtherNature shorter than the
 * position it reads, ends in an exception instead of a result.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class ProfitChk{
    
    public ProfitChk() {
    }
    //交强险险种
    public double tbfscheck(PremPrpMainSchema tPremPrpMainSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	// BusinessNature 7 maps to 1, 8 to 2 and 6 to 3, and any other value gives 0.
    	double dblResult = 0.0;
        if (tPremPrpMainSchema.getBusinessNature().equals("7"))
            dblResult = 1.0;
        if (tPremPrpMainSchema.getBusinessNature().equals("8"))
            dblResult = 2.0;
        if (tPremPrpMainSchema.getBusinessNature().equals("6"))
            dblResult = 3.0;
        return dblResult;
    }
    //维修单位是否4S店，保险公司检验（电子保单）
    public double maintaincheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        // OtherNature is read only after UseNatureCode is 84 or 85; for those codes an empty
        // OtherNature makes substring throw.
        if (((tPremPrpItemCarSchema.getUseNatureCode().equals("84")) || (tPremPrpItemCarSchema.getUseNatureCode().equals("85"))) && tPremPrpItemCarSchema.getOtherNature().substring(0,1).equals("1"))
            dblResult = 1.0;
        return dblResult;
    }
    //营运车辆数量检验
    public double detailcheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        // Reads the third character of OtherNature, so OtherNature needs at least three
        // characters.
        if (tPremPrpItemCarSchema.getOtherNature().substring(2,3).equals("1"))
            dblResult = 1.0;
        return dblResult;
    }
    //车辆行驶里程
    public double milescheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblMiles = 0.0;
    	double dblUseYears = 0.0;
        // Only use nature 85 is scored; other codes return 0 without reading mileage.
        if (tPremPrpItemCarSchema.getUseNatureCode().equals("85"))
        {
            // A zero UseYears counts as one year, so the division below never divides by zero.
            if (tPremPrpItemCarSchema.getUseYears() == 0)
                dblUseYears = 1.0;
            else
                dblUseYears = tPremPrpItemCarSchema.getUseYears();
            dblMiles = tPremPrpItemCarSchema.getRunMiles() / dblUseYears;
            // Up to 10000 per year gives 1, 30000 to under 50000 gives 30000, and 50000 or more
            // gives 50000; values between 10000 and 30000 are returned unchanged. E.g. 60000 over
            // 3 years stays 20000, while 90000 over 2 years gives 45000, returned as 30000.
            if (dblMiles <= 10000.0)
                dblMiles = 1.0;
            else
            if (dblMiles >= 30000.0 && dblMiles < 50000.0)
                dblMiles = 30000.0;
            else
            if (dblMiles >= 50000.0)
                dblMiles = 50000.0;
        }
        return dblMiles;
    }
    //气囊车险车险系数
    public double ballonetabscheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
    	String strsafedevice = tPremPrpItemCarSchema.getSafeDevice();
        if (strsafedevice.indexOf("2") > -1 || strsafedevice.indexOf("4") > -1 || strsafedevice.indexOf("5") > -1)
            dblResult = 1.0;
        return dblResult;
    }
    //防盗装置及停放地点
    public double ripoffcheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strsafedevice = tPremPrpItemCarSchema.getSafeDevice();
        if (strsafedevice.indexOf("6") > -1 || strsafedevice.indexOf("7") > -1 || strsafedevice.indexOf("8") > -1 || tPremPrpItemCarSchema.getParkSite().equals("1") || tPremPrpItemCarSchema.getParkSite().equals("2") || tPremPrpItemCarSchema.getParkSite().equals("3"))
        {
            // Later tests overwrite earlier ones, so device 8 beats device 6 or 7, which beats
            // park site 3. E.g. SafeDevice 68 with ParkSite 3 passes through 2, 3 and 4 and ends
            // at 5.
            dblResult = 2.0;
            if (tPremPrpItemCarSchema.getParkSite().equals("3"))
                dblResult = 3.0;
            if (strsafedevice.indexOf("6") > -1 || strsafedevice.indexOf("7") > -1)
                dblResult = 4.0;
            if (strsafedevice.indexOf("8") > -1)
                dblResult = 5.0;
        }
        return dblResult;
    }
    //是否涉水
    public double drivecheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strrunareacode = tPremPrpItemCarSchema.getRunAreaCode();
        // Large-bus branch: 36 or more seats, car kind A0, use nature not 84 or 85; a run area
        // containing 12 overrides 03, giving 2 instead of 1.
        if (tPremPrpItemCarSchema.getSeatCount() >= 36 && tPremPrpItemCarSchema.getCarKindCode().equals("A0") && !tPremPrpItemCarSchema.getUseNatureCode().equals("84") && !tPremPrpItemCarSchema.getUseNatureCode().equals("85"))
        {
            if (strrunareacode.indexOf("03") > -1)
                dblResult = 1.0;
            if (strrunareacode.indexOf("12") > -1)
                dblResult = 2.0;
        }
        // Fires only for use nature 84 or 85, which the bus branch excludes. RunAreaCode is read
        // here on every call, so a null RunAreaCode always throws.
        if (strrunareacode.indexOf("03") > -1 && (tPremPrpItemCarSchema.getUseNatureCode().equals("84") || tPremPrpItemCarSchema.getUseNatureCode().equals("85")))
            dblResult = 4.0;
        return dblResult;
    }
    //行驶区域
    public double rountcheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strrunareacode = tPremPrpItemCarSchema.getRunAreaCode();

        // Same large-bus condition as drivecheck, but only run area 12 counts.
        if (tPremPrpItemCarSchema.getSeatCount() >= 36 && tPremPrpItemCarSchema.getCarKindCode().equals("A0") && !tPremPrpItemCarSchema.getUseNatureCode().equals("84") && !tPremPrpItemCarSchema.getUseNatureCode().equals("85") && strrunareacode.indexOf("12") > -1)
            dblResult = 2.0;
        return dblResult;
    }
    //是否为行驶证上的车价
    public double PurchasePricecheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
    	double dblPurchasePrice = tPremPrpItemCarSchema.getPurchasePrice();
        if (dblPurchasePrice >= 500000.0)
            dblResult = 1.0;
        return dblResult;
    }
    //防盗装置
    public double guardcheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strsafedevice = tPremPrpItemCarSchema.getSafeDevice();
        if (strsafedevice.indexOf("1") > -1)
            dblResult = 1.0;
        // When SafeDevice holds both 1 and 4, the later test wins and the result is 2.
        if (strsafedevice.indexOf("4") > -1)
            dblResult = 2.0;
        return dblResult;
    }
    //停放地点
    public double parkSitecheck(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strParkSite = tPremPrpItemCarSchema.getParkSite();
        // Other values, including an empty string, give 0; a null ParkSite throws.
        if (strParkSite.equals("1") || strParkSite.equals("2") || strParkSite.equals("3"))
            dblResult = 2.0;
        else if (strParkSite.equals("4"))
            dblResult = 1.0;
        return dblResult;
    }
    //车身颜色 车牌
    public double OtherNature4check(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        // CarStyle is trimmed before OtherNature is checked, so a null CarStyle throws even when
        // the flag is not set.
        String strParkSite = tPremPrpItemCarSchema.getCarStyle().trim();
        // The length test keeps substring(4,5) inside a short OtherNature.
        if (tPremPrpItemCarSchema.getOtherNature().length() > 4)
            if (tPremPrpItemCarSchema.getOtherNature().substring(4,5).equals("1"))
            {
                // Once the fifth character is 1, any car style other than these two, including
                // empty, gives 1.
                if (strParkSite.equals("国产车"))
                    dblResult = 2.0;
                else
                if (strParkSite.equals("进口车"))
                    dblResult = 3.0;
                else
                    dblResult = 1.0;
            }
        return dblResult;
    }
    
    
    public double OtherNature6check(PremPrpItemCarSchema tPremPrpItemCarSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
    	double dblResult = 0.0;
        String strParkSite = tPremPrpItemCarSchema.getCarStyle().trim();
        // OtherNature needs more than five characters and a 1 in the sixth place to give 1.
        if (tPremPrpItemCarSchema.getOtherNature().length() > 5)
            if (tPremPrpItemCarSchema.getOtherNature().substring(5,6).equals("1"))
                dblResult = 1.0;  
        return dblResult;
    }
    
}
