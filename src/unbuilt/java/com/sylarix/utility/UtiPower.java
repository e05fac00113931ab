/*
 * Holds one user's working context (user, risk, year, session, issuing org, task and check code)
 * and answers permission and business-rule questions against it. setValue fills that context and
 * looks up the user's org code and the risk's class and group codes. The single-context addPower
 * and addPowerNew read this stored state, while the other overloads take every code as an argument
 * and forward it to BLUtiPower. The check methods read switches and code lists from SysConfig
 * together with policy, endorsement and platform-validation records. checkCarB and checkCIInsure
 * also overwrite AreaName as a side effect.
 */
package com.sylarix.utility;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utiall.blsvr.BLUtiPower;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

public class UtiPower {
    // @Field
    private String UserCode = "";
    /**
     * Never taken from the caller: setValue fills it from the user's record.
     */
    private String ComCode = "";
    private String MakeCom = "";
    private String RiskCode = "";
    /**
     * ClassCode and GroupCode are both read from the risk record in setValue.
     */
    private String ClassCode = "";
    private String GroupCode = "";
    private String SessionID = "";
    private String TaskCode = "";
    private String CheckCode = "";
    private int Year = 0;
    /**
     * Written as a side effect of checkCarB and checkCIInsure, never by setValue.
     */
    private String AreaName = "";

    // @Constructor
    public UtiPower() {}
    
    /**
     * 构造函数
     * @param iUserCode ： 用户代码
     * @param iRiskCode ： 险种代码
     * @param iYear  ： 年份
     * @param iSessionID  ： 会话代码
     * @param iMakeCom  ： 出单机构
     * @param iTaskCode   ： 阶段代码
     * @param iCheckCode  ： 检查代码
     */
    public UtiPower(String iUserCode, String iRiskCode, int iYear,
                    String iSessionID, String iMakeCom, String iTaskCode,
                    String iCheckCode) throws Exception {
        // Delegates to setValue, so constructing this way performs the user and risk lookups; the
        // no-argument constructor leaves every string empty and Year at 0.
        setValue(iUserCode, iRiskCode, iYear, iSessionID, iMakeCom, iTaskCode,
                 iCheckCode);
    }

    /**
     * Access methods for required properties
     */
    public String getUserCode() {
        return UserCode;
    }

    private void setUserCode(String iUserCode) {
        // The private setters trim their argument, so a null passed to setValue raises
        // NullPointerException.
        UserCode = iUserCode.trim();
    }

    public String getComcode (){
    	
		return ComCode;
	}
    
    private void setComCode(String iComCode) {
        ComCode = iComCode.trim();
    }

    public String getMakeCom() {
        return MakeCom;
    }

    private void setMakeCom(String iMakeCom) {
        MakeCom = iMakeCom.trim();
    }

    public String getRiskCode() {
        return RiskCode;
    }

    private void setRiskCode(String iRiskCode) {
        RiskCode = iRiskCode.trim();
    }

    public String getClassCode() {
        return ClassCode;
    }

    private void setClassCode(String iClassCode) {
        ClassCode = iClassCode.trim();
    }

    public String getGroupCode() {
        return GroupCode;
    }

    private void setGroupCode(String iGroupCode) {
        GroupCode = iGroupCode.trim();
    }

    public String getSessionID() {
        return SessionID;
    }

    private void setSessionID(String iSessionID) {
        SessionID = iSessionID.trim();
    }

    public String getTaskCode() {
        return TaskCode;
    }

    private void setTaskCode(String iTaskCode) {
        TaskCode = iTaskCode.trim();
    }

    public String getCheckCode() {
        return CheckCode;
    }

    private void setCheckCode(String iCheckCode) {
        CheckCode = iCheckCode.trim();
    }

    public int getYear() {
        return Year;
    }

    private void setYear(int iYear) {
        Year = iYear;
    }

    public String getAreaName() {
        return AreaName;
    }

    private void setAreaName(String iAreaName) {
        AreaName = iAreaName.trim();
    }

    public void setValue(String iUserCode, String iRiskCode, int iYear,
                         String iSessionID, String iMakeCom, String iTaskCode,
                         String iCheckCode) throws UserException, Exception {
        DBPrpDuser dbPrpDuser = null;
        DBPrpDrisk dbPrpDrisk = null;
        int intRet = 0;
        // The caller's codes are stored trimmed, but the user and risk lookups below receive the
        // untrimmed arguments.
        setUserCode(iUserCode);
        setRiskCode(iRiskCode);
        setYear(iYear);
        setSessionID(iSessionID);
        setMakeCom(iMakeCom);
        setTaskCode(iTaskCode);
        setCheckCode(iCheckCode);
        
        dbPrpDuser = new DBPrpDuser();
        intRet = dbPrpDuser.getInfo(iUserCode);
        setComCode(dbPrpDuser.getComCode());
        
        dbPrpDrisk = new DBPrpDrisk();
        intRet = dbPrpDrisk.getInfo(iRiskCode);
        setClassCode(dbPrpDrisk.getClassCode());
        setGroupCode(dbPrpDrisk.getGroupCode());
    }

    // @Methods
    /**
     *
     * 功能：向查询权限
     * @param iTableName : 表格名称
     * @return ：结果条件
     */
    public String addPower(String iTableName) throws UserException, Exception {
        // Uses the stored UserCode, RiskCode and TaskCode, so setValue or the full constructor
        // should run first; otherwise empty codes are passed.
        BLUtiPower blUtiPower = new BLUtiPower();
        String strPowerCondition = "";
            strPowerCondition = blUtiPower.getPowerCondition(UserCode, RiskCode,
                    TaskCode, iTableName);
        return strPowerCondition;
    }

    /**
     * Performs the same lookup with explicit codes instead of the stored context.
     */
    public String addPower(String iUserCode, String iRiskCode, String iTaskCode,
                           String iTableName) throws
            UserException, Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        String strPowerCondition = "";
            strPowerCondition = blUtiPower.getPowerCondition(iUserCode, iRiskCode, iTaskCode,
                    iTableName);
        return strPowerCondition;
    }

    /**
     * Adds the group code through BLUtiPower's five-argument overload.
     */
    public String addPower(String iUserCode, String iRiskCode,
                           String iGroupCode,
                           String iTaskCode,
                           String iTableName) throws UserException, Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        String strPowerCondition = "";
            strPowerCondition = blUtiPower.getPowerCondition(iUserCode, iRiskCode, iGroupCode,
                    iTaskCode, iTableName);
        return strPowerCondition;
    }

    public boolean checkLogin(String iUserCode, String iSystemName) throws
            Exception {
        // The login, password, power and power-value checks each create a fresh BLUtiPower and use
        // only their arguments, never the stored fields.
        BLUtiPower blUtiPower = new BLUtiPower();
        boolean blnReturn = false;
            blnReturn = blUtiPower.checkLogin(iUserCode, iSystemName);
        return blnReturn;
    }


    public boolean checkPassword(String iUserCode, String iPassword) throws
            Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        boolean blnReturn = false;

            blnReturn = blUtiPower.checkPassword(iUserCode, iPassword);
        return blnReturn;
    }

    public boolean checkPower(String iUserCode, String iRiskCode,
                              String iTaskCode,
                              String iCheckCode) throws Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        boolean blnReturn = false;
            blnReturn = blUtiPower.checkPower(iUserCode, iRiskCode, iTaskCode,
                                              iCheckCode);
        return blnReturn;
    }

    public boolean checkPower(String iUserCode, String iRiskCode,
                              String iGroupCode, String iTaskCode,
                              String iCheckCode) throws Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        boolean blnReturn = false;
            blnReturn = blUtiPower.checkPower(iUserCode, iRiskCode, iGroupCode,
                                              iTaskCode, iCheckCode);
        return blnReturn;
    }

    public String getPowerValue(String iUserCode, String iRiskCode,
                                String iTaskCode,
                                String iCheckCode) throws Exception {
        BLUtiPower blUtiPower = new BLUtiPower();
        String strPowerValue = "";
            strPowerValue = blUtiPower.getPowerValue(iUserCode, iRiskCode,
                    iTaskCode, iCheckCode);
        return strPowerValue;
    }

    /**
     * @param iRiskCode : 险种
     * @param iComCode : 机构代码
     * @return true:表明为必须交验, false:表明不需要交验
     * @throws Exception
     */
    public boolean checkCarB(String iRiskCode, String iComCode) throws
            Exception {
        String strGroupCode = "";
        String strPowerValue = "";
        int intRet = 0;
        boolean blnReturn = false;

        // Returns true only for risk 0599 when either B switch is "1" and the org code's first
        // four characters occur anywhere in CARB_AREACODE; org 31010000 matches if that setting
        // contains "3101". The length check keeps substring from failing on codes under four
        // characters.
        if ((SysConfig.getProperty("BSWITCH").trim().equals("1") ||
             SysConfig.getProperty("BUSEDSWITCH").trim().equals("1")) &&
            iRiskCode != null &&
            iRiskCode.equals("0599") &&
            iComCode != null &&
            iComCode.length() > 3) {
            if (SysConfig.getProperty("CARB_AREACODE").trim().indexOf(iComCode.
                    substring(0, 4)) >= 0) {
                blnReturn = true;
            }
        }
        // AreaName is set to SH on every call, whatever the result.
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
        // The inner catch sets false and rethrows, and the outer catch on Throwable discards it.
        // Any failure, including a null or one-character iComCode reaching substring, therefore
        // returns false without an exception.
        try {
			
        	// Switch keys are per province: the first two characters of iComCode are appended, so
        	// org 31xxxx reads CIINSURESWITCH31 and CIINSUREUSEDSWITCH31.
        	if ((SysConfig.getProperty(
					"CIINSURESWITCH" + iComCode.substring(0, 2))
                .trim().equals("1") ||
                 SysConfig.getProperty("CIINSUREUSEDSWITCH" +
                                       iComCode.substring(0, 2))
                .trim().equals("1"))) {
            
        		// The risk code only needs to occur somewhere in the CIINSURERISKCODE setting; it
        		// does not have to equal it.
        		if (iRiskCode != null &&
                SysConfig.getProperty("CIINSURERISKCODE").indexOf(iRiskCode) > -1 &&
                iComCode != null) {

        			// Validation is enabled when the CIINSURE-plus-prefix setting holds that same
        			// two-character prefix; the CIUNINSURE list then forces false for any org code
        			// it contains.
        			if (iComCode.substring(0, 2).equals(SysConfig.
                    getProperty("CIINSURE" + iComCode.substring(0, 2)))) {
        				blnReturn = true;
        			}

                    if (SysConfig.getProperty("CIUNINSURE").trim().indexOf(iComCode) >= 0) {
                        blnReturn = false;
                    }

        		}
             // AreaName becomes the two-character prefix whenever a switch is on, even if the
             // result is false.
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
   
    //增加向表中指定字段的新的数据权限
    public String addPowerNew(String iTableName, String iFieldName) throws UserException, Exception {
        // The field-specific variants forward to getPowerConditionNew with an extra field name;
        // this one uses the stored context, like addPower(String).
        BLUtiPower blUtiPower = new BLUtiPower();
        String strPowerCondition = "";
        strPowerCondition = blUtiPower.getPowerConditionNew(UserCode, RiskCode,
                TaskCode, iTableName, iFieldName);
        return strPowerCondition;
    }

   public String addPowerNew(String iUserCode, String iRiskCode, String iTaskCode,
                          String iTableName, String iFieldName) throws
           UserException, Exception {
       BLUtiPower blUtiPower = new BLUtiPower();
       String strPowerCondition = "";
       strPowerCondition = blUtiPower.getPowerConditionNew(iUserCode, iRiskCode, iTaskCode,
                                                           iTableName, iFieldName);
       return strPowerCondition;
   }

   public String addPowerNew(String iUserCode, String iRiskCode,
                          String iGroupCode,
                          String iTaskCode,
                          String iTableName,
                          String iFieldName) throws UserException, Exception {
       BLUtiPower blUtiPower = new BLUtiPower();
       String strPowerCondition = "";
       strPowerCondition = blUtiPower.getPowerConditionNew(iUserCode, iRiskCode,
                        iGroupCode, iTaskCode, iTableName, iFieldName);
       return strPowerCondition;
   }

   public String addComPower(String iUserCode, String iRiskCode,
	      String iTaskCode, String iTableName, String iFieldName) throws
	      UserException, Exception {

		  // Forwards to the organisation-based condition builder getComPowerCondition.
		  BLUtiPower blUtiPower = new BLUtiPower();
		  String strPowerCondition = "";
          strPowerCondition = blUtiPower.
               getComPowerCondition(iUserCode, iRiskCode,
                        iTaskCode, iTableName, iFieldName);
          return strPowerCondition;
	}
   
   //判断是否内部用户
   public boolean checkInteriorUser(String iUserCode) throws Exception {
	   boolean result = false;
	   int intRet = 0;
	   String userFlag2 ="";
	   DBPrpDuser dbPrpDuser = new DBPrpDuser();
       intRet = dbPrpDuser.getInfo(iUserCode);
       // getInfo returning 100 is treated as user not found, which gives false.
       if(intRet == 100){
    	   return result;
       }
       // The second character of UserFlag decides: "0" means an interior user and any other
       // character gives false; a flag shorter than two characters makes substring throw.
       userFlag2 = dbPrpDuser.getUserFlag().substring(1,2);
       if(userFlag2!=null&&!userFlag2.equals("")){
    	   if(userFlag2.equals("0")){
    		   result = true;
    	   }else{
    		   result = false;
    	   }   
       }
	   return result;
   }
   
   //保全的时候如果当前时点平台批改没成功，不允许业务做后续批改，排除摩托车，拖拉机

	private static String sqlLiteral(String value) {
		// Doubles single quotes so a value can sit inside the '...' literals in the query strings
		// below; String.valueOf turns null into the text "null".
		return String.valueOf(value).replace("'", "''");
	}

	public String checkCanEndorse(String Policyno)throws UserException, Exception{
		   // Stays empty when further endorsement is allowed; otherwise it collects every reason
		   // found, concatenated.
		   String ErrorMessage="";
		   String comcode="";
		   String carKindCode="";
			BLPrpPhead blprphead =new BLPrpPhead();
			blprphead.query("  policyno='"+sqlLiteral(Policyno)+"'  ");
			BLPrpCmain blPrpCmain=new BLPrpCmain();
			blPrpCmain.query("  policyno='"+sqlLiteral(Policyno)+"'  ");
			//保单的机构
			comcode=blPrpCmain.getArr(0).getComCode();
			BLPrpCitemCar blPrpCitemcar=new BLPrpCitemCar();
			blPrpCitemcar.query("  policyno='"+sqlLiteral(Policyno)+"'  ");
			//保单是否是摩托车，拖拉机
			 carKindCode=blPrpCitemcar.getArr(0).getCarKindCode();
			// Motorcycles and tractors (car kind starting with M or J) under org prefix 233 get a
			// message, but the platform checks below still run and may append more.
			if(ComCodeTools.getBeforThreeCode(comcode).equals("233") && (carKindCode.substring(0,1).equals("M")||carKindCode.substring(0,1).equals("J"))){
				ErrorMessage="摩托车，拖拉机暂时不上平台！不与平台交互！";
			}
			String sql2="";
			BLCIInsureValid blCIInsureValid=new BLCIInsureValid();
			// Only validation rows whose flag is not '1' count. If none exist, the policy is
			// reported as not sent to the platform, and blprphead keeps every endorsement from the
			// first query.
			blCIInsureValid.query("    POLICYNO='"+sqlLiteral(Policyno)+"'  and  flag!='1'");
			if(blCIInsureValid.getSize()==0){
				ErrorMessage=ErrorMessage+"保单"+Policyno+"未与平台交互";
			  }else{
			       // When a validation row exists, initArr clears the earlier results and the
			       // endorsement list is reloaded with only those entered at or after the first
			       // row's validTime.
			       String validTime=blCIInsureValid.getArr(0).getValidTime();
			        sql2="   policyno='"+sqlLiteral(Policyno)+"'  and  inputdate>=to_date('"+sqlLiteral(validTime)+"','YYYY-MM-DD HH24-MI-SS') ";
			        blprphead.initArr();
			        blprphead.query(sql2);
			  }
			
		   //对批单逐一判断是否已与平台交互
			for( int i=0;i<blprphead.getSize();i++){
				// Each remaining endorsement needs a BLCIEndorValid row with the same policy and
				// endorsement number; otherwise a message naming that endorsement is appended.
				String endorseno=blprphead.getArr(i).getEndorseNo();
				BLCIEndorValid ciEndorValid = new BLCIEndorValid();
				String sql="    POLICYNO='"+sqlLiteral(Policyno)+"'  and  ENDORSENO='"+sqlLiteral(endorseno)+"' ";
				ciEndorValid.query(sql);
				if(ciEndorValid.getSize()==0){
					ErrorMessage=ErrorMessage+"保单"+Policyno+"的批单"+endorseno+"未与平台交互批改，业务禁止进行后续批改！  ";
				}
			}
		return ErrorMessage;
		   
	   }
   
	//检查保单能否注销（目前总是返回true）
	
		public boolean checkCanCanCel(String Policyno)throws UserException, Exception{
			   boolean power=true;
			   String comcode="";
			   String carKindCode="";
				BLPrpPhead blprpphead =new BLPrpPhead();
				blprpphead.query(" policyno='"+sqlLiteral(Policyno)+"'  ");
				BLPrpCmain blPrpCmain=new BLPrpCmain();
				blPrpCmain.query("  policyno='"+sqlLiteral(Policyno)+"'  ");
				//保单的机构
				comcode=blPrpCmain.getArr(0).getComCode();
				BLPrpCitemCar blPrpCitemcar=new BLPrpCitemCar();
				blPrpCitemcar.query("  policyno='"+sqlLiteral(Policyno)+"'  ");
				//保单是否是摩托车，拖拉机
				 carKindCode=blPrpCitemcar.getArr(0).getCarKindCode();
				 
				
				if(ComCodeTools.getBeforThreeCode(comcode).equals("233") && (carKindCode.substring(0,1).equals("M")||carKindCode.substring(0,1).equals("J"))){
					power=false;
				}
				
				
				if(blprpphead.getSize()>0){
					power=false;
			    }
				//核销时
				BLPrpCmain blprpcmain = new BLPrpCmain();
				blprpcmain.getData(Policyno);
				
		
		return true;
		}
		
		//核销是否大于两天
				public boolean checkCanWriteOff(String Policyno, String ComCode)throws UserException, Exception{
					   boolean power=true;
					   ChgDate chgDate= new ChgDate();
					   
					   //保单录入日期
					   String inputdate = "";
					   //保单起期
					   String startdate = "";
					   //当前日期
					   String nowdate ="";
					   
					   BLPrpCmain blPrpCmain=new BLPrpCmain();
					   blPrpCmain.getData(Policyno);
					   inputdate=blPrpCmain.getArr(0).getInputDate();
					   startdate=blPrpCmain.getArr(0).getStartDate();
					   nowdate = chgDate.getCurrentTime("yyyy-MM-dd");
					   
					// Only orgs whose code starts with 31 are restricted, and every other org
					// returns true; ComCode needs at least two characters.
					if(ComCode.substring(0, 2).equals("31")){
						int compareResult1 = 1;
						//判断是否倒签
						compareResult1 = PubTools.getDayMinus(new Date(inputdate), 0, new Date(startdate), 0);
						
						System.out.println("是否倒签****"+compareResult1);
						
						// A first comparison of zero or less takes the branch labelled as
						// backdated, which refuses when the input-to-today difference exceeds 2,
						// so a difference of 2 still passes.
						if(compareResult1<=0){
							int compareResult2 = 1;
							//获取当前日期与录入日期相比较，看间隔天数
							compareResult2 = PubTools.getDayMinus(new Date(inputdate), 24, new Date(nowdate),24);
							System.out.println("倒签****"+compareResult2);
							
							if(compareResult2>2){
								power=false;
							}else{
								
								power=true;
							}
						}else{
							int compareResult2 = 1;
							// Otherwise the start-to-today difference is tested with >= 2, so a
							// value of 2 refuses here although it passes in the other branch.
							compareResult2 = PubTools.getDayMinus(new Date(startdate), 0, new Date(nowdate), 0);
							System.out.println("正常****"+compareResult2);
							if(compareResult2>=2){
								power=false;
							}else{
								
								power=true;
							}
							
					}
					}
					return power;
					}

		//判断签名照片是否需要上传
		public boolean checkSignNoUpLoad(String Comcode, String Riskcode)throws Exception{
			
			boolean Power = false;
			
			try {
			// Unlike checkCIInsure, the risk code must equal the trimmed CIINSURERISKCODE setting
			// exactly.
			if(Riskcode==null || !Riskcode.equals(SysConfig.getProperty("CIINSURERISKCODE").trim())){
				return Power;
			}
			if(Comcode==null)return Power;
			//对符合条件的机构号进行匹配
			if(SysConfig.getProperty("CISignNoUpLoadComCode")!=null){
				// Returns true when the configured list contains either the three- or the
				// five-character code that ComCodeTools derives from Comcode; a missing setting
				// gives false.
				if(	SysConfig.getProperty("CISignNoUpLoadComCode").indexOf(ComCodeTools.getBeforThreeCode(Comcode))>=0
						|| SysConfig.getProperty("CISignNoUpLoadComCode").indexOf(ComCodeTools.getBeforFiveCode(Comcode))>=0){
					Power=true;
				}else{
					Power = false;
				}
			}else{
				Power = false;
			}
			} catch (UserException e) {
				// A UserException is printed and not rethrown, and the method returns false.
				e.printStackTrace();
			}
			return Power;
		}
   
}
