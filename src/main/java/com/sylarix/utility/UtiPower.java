/*
 * Holds one user's permission context and forwards permission checks to BLUtiPower. setValue, also
 * run by the seven-argument constructor, trims the given codes into fields and fills ComCode,
 * ClassCode and GroupCode from DBPrpDuser and DBPrpDrisk; the default constructor leaves every
 * field empty. Only addPower(String) and addPowerNew(String, String) read those fields, so
 * setValue must run before them, while the other power methods take all inputs as arguments. Each
 * power method builds a new BLUtiPower per call. The checkCarB and checkCI methods read switches
 * from SysConfig or BZAppConfig and record AreaName as a side effect.
 */
package com.sylarix.utility;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.utiall.blsvr.BLUtiPower;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.error.UserException;

public class UtiPower {

	private String UserCode = ""; // 用户代码
	private String ComCode = ""; // 所属分公司代码
	private String MakeCom = ""; // 保单归属机构
	private String RiskCode = ""; // 险种
	private String ClassCode = ""; // 险类
	private String GroupCode = ""; //险种大类
	private String SessionID = ""; // SessionID
	private String TaskCode = ""; // 被检查的任务代码
	private String CheckCode = ""; // 检查什么功能
	private int Year = 0; // 年份
	
	private String AreaName = ""; //地区名称

	public UtiPower() {
	}

	public UtiPower(String iUserCode, String iRiskCode, int iYear,
			String iSessionID, String iMakeCom, String iTaskCode,
			String iCheckCode) throws Exception {
		setValue(iUserCode, iRiskCode, iYear, iSessionID, iMakeCom, iTaskCode,
				iCheckCode);
	}

	public String getUserCode() {
		return UserCode;
	}

	/**
	 * Every private setter trims its argument, so a null value throws NullPointerException; all of
	 * setValue's string inputs must be non-null.
	 */
	private void setUserCode(String iUserCode) {
		this.UserCode = iUserCode.trim();
	}

	public String getComcode() {
		return ComCode;
	}

	private void setComCode(String iComCode) {
		this.ComCode = iComCode.trim();
	}

	public String getMakeCom() {
		return MakeCom;
	}

	private void setMakeCom(String iMakeCom) {
		this.MakeCom = iMakeCom.trim();
	}

	public String getRiskCode() {
		return RiskCode;
	}

	private void setRiskCode(String iRiskCode) {
		this.RiskCode = iRiskCode.trim();
	}

	public String getClassCode() {
		return ClassCode;
	}

	private void setClassCode(String iClassCode) {
		this.ClassCode = iClassCode.trim();
	}

	public String getGroupCode() {
		return GroupCode;
	}

	private void setGroupCode(String iGroupCode) {
		this.GroupCode = iGroupCode.trim();
	}

	public String getSessionID() {
		return SessionID;
	}

	private void setSessionID(String iSessionID) {
		this.SessionID = iSessionID.trim();
	}

	public String getTaskCode() {
		return TaskCode;
	}

	private void setTaskCode(String iTaskCode) {
		this.TaskCode = iTaskCode.trim();
	}

	public String getCheckCode() {
		return CheckCode;
	}

	private void setCheckCode(String iCheckCode) {
		this.CheckCode = iCheckCode.trim();
	}

	public int getYear() {
		return Year;
	}

	private void setYear(int iYear) {
		this.Year = iYear;
	}

	public String getAreaName() {
		return AreaName;
	}

	private void setAreaName(String iAreaName) {
		this.AreaName = iAreaName.trim();
	}

	public void setValue(String iUserCode, String iRiskCode, int iYear,
			String iSessionID, String iMakeCom, String iTaskCode,
			String iCheckCode) throws UserException, Exception {
		DBPrpDuser dbPrpDuser = null;
		DBPrpDrisk dbPrpDrisk = null;
		int intRet = 0;
		// Caller values are stored before any database read, so if a read fails, the fields it
		// would have set keep their older values while the caller values are already in place.
		setUserCode(iUserCode);
		setRiskCode(iRiskCode);
		setYear(iYear);
		setSessionID(iSessionID);
		setMakeCom(iMakeCom);
		setTaskCode(iTaskCode);
		setCheckCode(iCheckCode);
		// 数据库操作
		dbPrpDuser = new DBPrpDuser();
		intRet = dbPrpDuser.getInfo(iUserCode);
		// ComCode comes from the user record, never from iMakeCom; getComCode must return non-null
		// since the setter trims it.
		setComCode(dbPrpDuser.getComCode());
		// 数据库操作，取得险种所属的险类
		dbPrpDrisk = new DBPrpDrisk();
		intRet = dbPrpDrisk.getInfo(iRiskCode);
		// ClassCode and GroupCode come from the risk record of iRiskCode, and the trim again
		// requires non-null values.
		setClassCode(dbPrpDrisk.getClassCode());
		setGroupCode(dbPrpDrisk.getGroupCode());
	}

	public String addPower(String iTableName) throws UserException, Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		// Reads UserCode, RiskCode and TaskCode from this object, so setValue must have run; after
		// the default constructor all three are empty strings.
		strPowerCondition = blUtiPower.getPowerCondition(UserCode, RiskCode, TaskCode,
				iTableName);
		return strPowerCondition;
	}

	public String addPower(String iUserCode, String iRiskCode, String iTaskCode,
			String iTableName) throws UserException, Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		// Same query as the one-argument form, with the codes passed in instead of read from
		// fields.
		strPowerCondition = blUtiPower.getPowerCondition(iUserCode, iRiskCode,
				iTaskCode, iTableName);
		return strPowerCondition;
	}

	public String addPower(String iUserCode, String iRiskCode, String iGroupCode,
			String iTaskCode, String iTableName) throws UserException,
			Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		// iGroupCode is added and passed through to the five-argument getPowerCondition.
		strPowerCondition = blUtiPower.getPowerCondition(iUserCode, iRiskCode,
				iGroupCode, iTaskCode, iTableName);
		return strPowerCondition;
	}

	public boolean checkLogin(String iUserCode, String iSystemName)
			throws Exception {
		// Login, password, power and power-value checks pass straight through; the answer is
		// whatever BLUtiPower returns.
		BLUtiPower blUtiPower = new BLUtiPower();
		boolean blnReturn = false;
		blnReturn = blUtiPower.checkLogin(iUserCode, iSystemName);
		return blnReturn;
	}

	public boolean checkPassword(String iUserCode, String iPassword)
			throws Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		boolean blnReturn = false;
		blnReturn = blUtiPower.checkPassword(iUserCode, iPassword);
		return blnReturn;
	}

	public boolean checkPower(String iUserCode, String iRiskCode,
			String iTaskCode, String iCheckCode) throws Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		boolean blnReturn = false;
		blnReturn = blUtiPower.checkPower(iUserCode, iRiskCode, iTaskCode,
				iCheckCode);
		return blnReturn;
	}

	public boolean checkPower(String iUserCode, String iRiskCode,
			String iGroupCode, String iTaskCode, String iCheckCode)
			throws Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		boolean blnReturn = false;
		blnReturn = blUtiPower.checkPower(iUserCode, iRiskCode, iGroupCode,
				iTaskCode, iCheckCode);
		return blnReturn;
	}

	public String getPowerValue(String iUserCode, String iRiskCode,
			String iTaskCode, String iCheckCode) throws Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerValue = "";
		strPowerValue = blUtiPower.getPowerValue(iUserCode, iRiskCode, iTaskCode,
				iCheckCode);
		return strPowerValue;
	}

	/**
	 * 判断是否启用BSWITCH或BUSEDSWITCH,并且目标机构是否在CARB_AREACODE的范围内
	 * 
	 * @param iRiskCode
	 * @param iComCode 目标机构
	 * @return
	 * @throws Exception
	 */
	public boolean checkCarB(String iRiskCode, String iComCode) throws Exception {
		String strGroupCode = "";
		String strPowerValue = "";
		int intRet = 0;
		boolean blnReturn = false;
		

		// True only when BSWITCH or BUSEDSWITCH is "1", both arguments are non-null, and the first
		// four chars of iComCode occur anywhere in CARB_AREACODE; this is a substring search, so
		// for "31010000" the text "3101" is looked for.
		if ((SysConfig.getProperty("BSWITCH").trim().equals("1") || SysConfig
				.getProperty("BUSEDSWITCH").trim().equals("1"))
				&& iRiskCode != null && iComCode!=null && iComCode.length()>3 
				&& SysConfig.getProperty("CARB_AREACODE").trim().indexOf(
						iComCode.substring(0, 4))>=0
						) {
			blnReturn=true;
		}
		
		// AreaName is set to "SH" on every call, whatever the result.
		AreaName = "SH";
		return blnReturn;
	}
	
	
    /**
     * @param iRiskCode : 险种
     * @param iComCode : 机构代码
     * @return true:表明为必须交验, false:表明不需要交验
     * @throws Exception
     */
    public boolean checkCIInsure(String iRiskCode, String iComCode) throws
            Exception {
        boolean blnReturn = false;
        
        // 出错时打印堆栈，异常不向外抛出，返回false
        try {
        try {
			
        	// Property names carry the first two chars of iComCode, so "31010000" reads
        	// CIINSURESWITCH31 and CIINSUREUSEDSWITCH31; a null or one-char iComCode throws here
        	// and ends in the outer catch, returning false.
        	if ((SysConfig.getProperty(
					"CIINSURESWITCH" + iComCode.substring(0, 2))
                .trim().equals("1") ||
                 SysConfig.getProperty("CIINSUREUSEDSWITCH" +
                                       iComCode.substring(0, 2))
                .trim().equals("1"))) {
            
        		// Once a switch is on, iRiskCode must occur somewhere within CIINSURERISKCODE,
        		// which is a substring test.
        		if (iRiskCode != null &&
                SysConfig.getProperty("CIINSURERISKCODE").indexOf(iRiskCode) > -1 &&
                iComCode != null) {

        			// The CIINSURE property for the prefix must hold that same two-char prefix,
        			// e.g. CIINSURE31 equal to "31".
        			if (iComCode.substring(0, 2).equals(SysConfig.
                    getProperty("CIINSURE" + iComCode.substring(0, 2)))) {
        				blnReturn = true;
        			}

                    // A CIUNINSURE entry containing the full company code overrides the earlier
                    // true, so exclusions win.
                    if (SysConfig.getProperty("CIUNINSURE").trim().indexOf(iComCode) >= 0) {
                        blnReturn = false;
                    }

        		}
             // AreaName changes only when one of the switches is on; otherwise it keeps its
             // previous value.
             AreaName = iComCode.substring(0, 2);  
        }
		} catch (Exception ee) {
			blnReturn = false;
			ee.printStackTrace();
			throw ee;
		}
        } catch (Throwable e) {
        }
		return blnReturn;
    }
	
	/**
	 * 判断是否启用保支系列险种配置表维护控制显示
	 * 
	 * @param iRiskCode
	 * @param iComCode
	 * @return
	 * @throws Exception
	 */
	public boolean checkCIInsureByBZApp(String iRiskCode, String iComCode) throws Exception {
		
		boolean blnReturn = false;
		// Both lookups sit outside the try, so an exception from BZAppConfig reaches the caller.
		String ciRiskCode = BZAppConfig.getProperty(iComCode,"RISKCODE");
		String ciUseFlag = BZAppConfig.getProperty(iComCode,"USEFLAG");
		try{
			// USEFLAG matches "Y" in either case and the risk code is a substring test; an
			// exception inside the test, such as a null RISKCODE, yields false.
			if("Y".equalsIgnoreCase(ciUseFlag) && ciRiskCode.indexOf(iRiskCode) > -1) {
				blnReturn=true;
			}
		}catch(Exception e){
			blnReturn=false;
		}			
		
		// Runs even when the result is false; iComCode needs at least two chars or this throws.
		AreaName = iComCode.substring(0, 2);
		return blnReturn;
	}
	
	
	
	
	/**
	 * 判断是否启用保支系列险种配置表维护控制显示，车辆种类以M或J开头的除外
	 * 
	 * @param iRiskCode
	 * @param iComCode
	 * @param carKindCode
	 * @return
	 * @throws Exception
	 */
	public boolean checkCIInsureByBZApp(String iRiskCode, String iComCode,String carKindCode) throws Exception {
		
		boolean blnReturn = false;
		String ciRiskCode = BZAppConfig.getProperty(iComCode,"RISKCODE");
		String ciUseFlag = BZAppConfig.getProperty(iComCode,"USEFLAG");
		// A null car kind counts as empty, which passes the exclusion test.
		if(carKindCode==null) carKindCode="";
		try{
			// Same test as the two-argument form, except car kinds starting with uppercase M or J
			// are refused; the prefix test is case-sensitive.
			if("Y".equalsIgnoreCase(ciUseFlag) && ciRiskCode.indexOf(iRiskCode) > -1 && !carKindCode.startsWith("M") && !carKindCode.startsWith("J")) {
				blnReturn=true;
			}
		}catch(Exception e){
			blnReturn=false;
		}			
		
		AreaName = iComCode.substring(0, 2);
		return blnReturn;
	}
	
	
	public String addPowerNew(String iTableName,String iFieldName) throws UserException, Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		// Like addPower(String), this reads the fields filled by setValue; iFieldName is handed on
		// to getPowerConditionNew.
		strPowerCondition = blUtiPower.getPowerConditionNew(UserCode, RiskCode, TaskCode,
				iTableName,iFieldName);
		return strPowerCondition;
	}

	public String addPowerNew(String iUserCode, String iRiskCode, String iTaskCode,
			String iTableName,String iFieldName) throws UserException, Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		strPowerCondition = blUtiPower.getPowerConditionNew(iUserCode, iRiskCode,
				iTaskCode, iTableName,iFieldName);
		return strPowerCondition;
	}

	public String addPowerNew(String iUserCode, String iRiskCode, String iGroupCode,
			String iTaskCode, String iTableName,String iFieldName) throws UserException,
			Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		strPowerCondition = blUtiPower.getPowerConditionNew(iUserCode, iRiskCode,
				iGroupCode, iTaskCode,iTableName,iFieldName);
		return strPowerCondition;
	}
	
	
	/**
	 * 取得机构权限的查询条件
	 */
	public String addComPower(String iUserCode, String iRiskCode, String iTaskCode,
			String iTableName,String iFieldName) throws UserException,
			Exception {
		BLUtiPower blUtiPower = new BLUtiPower();
		String strPowerCondition = "";
		// Takes the same arguments as the five-argument addPowerNew but is answered by
		// getComPowerCondition.
		strPowerCondition = blUtiPower.getComPowerCondition(iUserCode, iRiskCode,
				iTaskCode, iTableName,iFieldName);
		return strPowerCondition;
	}
	
	/**
	 * 判断是否为内部用户（userFlag第二位为0）
	 * @param iUserCode 被检查的用户代码
	 * @return boolean 结果
	 */
	public boolean checkInteriorUser(String iUserCode)throws Exception{

    boolean result = false;
    int intRet=0;
    String userFlag2 = "";
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// 根据用户代码得到该用户信息: userFlag2
		intRet = dbPrpDuser.getInfo(iUserCode);
		
		// A getInfo result of 100 returns false without reading the user flag.
		if(intRet == 100){
			 return result;
		}
		// The flag must hold at least two chars or substring throws; only "0" in that position
		// gives true.
		userFlag2 = dbPrpDuser.getUserFlag().substring(1, 2);

    if(userFlag2 != null && !userFlag2.equals("") && userFlag2.equals("0")){//内部用户

      result = true;
    }
		return result;
	}
}
