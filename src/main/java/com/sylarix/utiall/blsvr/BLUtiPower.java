/*
 * Checks a user's access rights and turns them into SQL WHERE fragments for business tables. Login
 * and password checks read the user row through DBPrpDuser. Power checks read the user's grade
 * value from DBPrpUserGrade for a risk group, task and check code. When that value is "0", they
 * fall back to a date-limited grant in PrpGrant. The getPowerCondition, getPowerConditionNew and
 * getComPowerCondition methods map the grade value onto company-code prefix, company-tree and
 * user-column tests, and wrap them as " AND ( ... )" for appending to a caller's query. The
 * utiPowerSchema field holds a request schema filled through the constructor or setPowerSchema.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBCommonSQL;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.dbsvr.DBPrpGrant;
import com.sylarix.utiall.dbsvr.DBPrpUserGrade;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utiall.schema.PrpGrantSchema;
import com.sylarix.utiall.schema.UtiPowerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.security.Encrypt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Apart from setPowerSchema and getPowerSchema, the methods do not touch the instance field. Each
 * call creates its own DB helper objects and reads the system properties it needs at that moment.
 */
public class BLUtiPower {
	/**
	 * Both constructors create this schema empty, and setPowerSchema writes into it.
	 * getPowerSchema returns this same instance, so a caller holding it sees later setPowerSchema
	 * changes.
	 */
	private UtiPowerSchema utiPowerSchema = null;
	
	/**
	 * CH-权限赐控模块-USERCODE在iSystemName下是否有权限登陆
	 * <br>查找用户信息存放登陆系统的数据串如111110111的第一位代表登陆prp，第二位代表参与account。。。
	 * <br>通过传入的iSystemName判断是否有权限登陆
	 * 
	 * @param: String iUserCode   用户代码
	 * @param: String iSystemName 系统编码
	 * @return:boolean      true  有权限
	 *                      false 无权限  
	 */	
	public boolean checkLogin(String iUserCode,String iSystemName) throws Exception{

		DBPrpDuser dbPrpDuser=null;
		
		int intRet=0;
		
		dbPrpDuser= new DBPrpDuser();
	
		intRet=dbPrpDuser.getInfo(iUserCode);	
			
		// A getInfo result of 100 from the user lookup refuses login at once, before the
		// login-system flag string is read.
		if(intRet == 100 ) return false;
	
		// Each system name selects one character of the user's login-system flag string: position
		// 0 for prp, 1 for account, 2 for reins, 3 for visa and 4 for underwrite. Only a '1' at
		// that position allows login; for example flags "10110" allow prp, reins and visa. The
		// names "prp" and "visa" are compared only after trim, while the other three are also
		// lowercased first. Any other name reaches the final else and is refused.
		if(iSystemName.trim().equals("prp")){
			// substring needs the flag string to reach the selected position. A string shorter
			// than the position asked for throws StringIndexOutOfBoundsException instead of
			// returning false.
			if(dbPrpDuser.getLoginSystem().toLowerCase().substring(0,1).equals("1"))
				return true;
			else
				return false;
		}else if(iSystemName.trim().toLowerCase().equals("account")){
			if(dbPrpDuser.getLoginSystem().substring(1,2).equals("1"))
				return true;
			else
				return false;
		}else if(iSystemName.trim().toLowerCase().equals("reins")){
			if(dbPrpDuser.getLoginSystem().toLowerCase().substring(2,3).equals("1"))
				return true;
			else
				return false;
		}else if(iSystemName.trim().equals("visa")){
			if(dbPrpDuser.getLoginSystem().toLowerCase().substring(3,4).equals("1"))
				return true;
			else
				return false;
		}else if(iSystemName.trim().toLowerCase().equals("underwrite")){
			if(dbPrpDuser.getLoginSystem().substring(4,5).equals("1"))
				return true;
			else
				return false;
		}else
			return false;
	
	}
	
	/**
	 * CH-权限赐控模块-USERCODE的密码是否正确
	 * <br>根据用户代码，取出相应的登陆档案，从中获得对应密码，然后与传入密码作比较
	 * 
	 * @param: String iUserCode  用户代码  
	 * @param: String iPassword  密码
	 * @return:boolean      true  密码正确
	 *                      false 密码错误  
	 */	
	public boolean checkPassword(String iUserCode,String iPassword) throws Exception{
		
		DBPrpDuser dbPrpDuser=null;
		String strDecript = "";
		String strEncriptPwd = "";
		int intRet = 0;
		
		dbPrpDuser= new DBPrpDuser();
		Encrypt encrypt =new Encrypt();
		intRet=dbPrpDuser.getInfo(iUserCode);	
		
		// The stored password is kept in encrypted form, so the typed password is encrypted with
		// the same getEncryptCode. The two cipher strings are then compared, with only the stored
		// one trimmed; nothing is decrypted.
		strDecript = dbPrpDuser.getPassword();
		strEncriptPwd = encrypt.getEncryptCode(iPassword);
		//判断和用户输入的密码加密后比较是否一致
		if(! strDecript.trim().equals(strEncriptPwd))return false;
		return true;
	}
	
	/**
	 * CH-权限赐控模块-用户在某一业务任务，业务校验下对按险的权限检查（组别代码自动查询）
	 * <br>先调用getPowerValue(String iUserCode,String iRiskCode,String iTaskCode,String iCheckCode) 获得权限值。
	 * <br>如果权限值不为零，表示有帐限返回true。
	 * 
	 * @param: String iUserCode  用户代码 
	 *         String iRiskCode  险种代码
	 * @param: String iTaskCode  任务代码
	 *         String iCheckCode 校验代码
	 * @return:boolean       true  成功，有权限
	 *                       false 查询失败，无权限   
   * @see getPowerValue(String iUserCode,String iRiskCode,String iTaskCode,String iCheckCode)
	 */
	public boolean checkPower(String iUserCode,String iRiskCode,String iTaskCode,
	                          String iCheckCode) throws Exception{
		String strPowerValue="";
	
		// The grade lookup for the risk's group comes first. getPowerValue already consults
		// PrpGrant itself when the grade value is exactly "0".
		strPowerValue = getPowerValue(iUserCode,	iRiskCode,iTaskCode,iCheckCode);
		         
  	// Both "0" and "" count as no power. getPowerValue returns "" when the risk row or the grade
  	// row is missing.
  	if(! strPowerValue.trim().equals("0") && ! strPowerValue.trim().equals("")){
			return true;
		}else{
        // The risk's group code is looked up again here so that PrpGrant is still queried when no
        // grade row exists. getPowerValue returns "" in that case without reaching the grant
        // table. A missing risk row ends the check with false.
        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
        if(dbPrpDrisk.getInfo(iRiskCode) == 100 ) return false;
        strPowerValue = getGrantValue(iUserCode,	 dbPrpDrisk.getGroupCode(), iTaskCode, iCheckCode);
			
		    if(! strPowerValue.trim().equals("0") && ! strPowerValue.trim().equals(""))
		        return true;
		    else
					return false;
		}

	}
	
	/**	
	 * CH-权限赐控模块-用户在某一险种某一组别下的业务任务或业务校验下对按险的权限检查
	 * <br>先调用getPowerValue(String iUserCode,String iRiskCode,String iGroupCode,String iTaskCode,String iCheckCode) 获得权限值。
	 * <br>如果权限值不为零，表示有帐限返回true。
	 *         
	 * @param: String iUserCode  用户代码
	 *         String iRiskCode  险种代码
	 * @param: String iGroupCode 组别代码
	 *         String iTaskCode  任务代码
	 *         String iCheckCode 校验代码
	 * @return:boolean           true  成功，有权限
	 *                           false 查询失败，无权限   
   * @see getPowerValue(String iUserCode,String iRiskCode,String iGroupCode,String iTaskCode,String iCheckCode)
	 */
	public boolean checkPower(String iUserCode,String iRiskCode,String iGroupCode,
	                          String iTaskCode, String iCheckCode) throws Exception{
		String strPowerValue = "";
	
		// The caller supplies the group code, so this overload needs no risk lookup before the
		// grade and grant checks.
		strPowerValue = getPowerValue(iUserCode,iRiskCode,iGroupCode,iTaskCode,iCheckCode);
         
  	if(! strPowerValue.trim().equals("0") && ! strPowerValue.trim().equals("")){
			return true;
		}else{
        // Falls back to an active grant for the same user, group, task and check code when the
        // grade gave "0" or "".
        strPowerValue = getGrantValue(iUserCode,	iGroupCode, iTaskCode, iCheckCode);
			
		    if(! strPowerValue.trim().equals("0") && ! strPowerValue.trim().equals(""))
		        return true;
		    else
					return false;
		}

	}

	/**
	 * CH-权限赐控模块-查询用户的某险种业务任务，业务校验下对按险的下权限值（组代码自动查询）
	 * <br>根据传入的险种代码，从保险险种表(PRPDRISK)中取出其相应的组别代码
	 * <br>再用用户代码，组别代码，业务任务等条件查到相应的权限表(PRPDUSERGRADE)记录
	 * <br>最终获得权限值,如果权限值为0，再从授权表(PRPGRANT)中查询授权值。
	 * 
	 * @param: String iUserCode  用户代码
	 * @param: String iRiskCode  险种代码
	 * @param: String iTaskCode  任务代码
	 *         String iCheckCode 校验代码
	 * @return:String value      权限值查询失败或无权限值为""
   * @see getGrantValue(String iUserCode,String iGroupCode,String iTaskCode,String iCheckCode)
	 */
    public String getPowerValue(String iUserCode,String iRiskCode,String iTaskCode,
	                            String iCheckCode) throws Exception{

		DBPrpDrisk dbPrpDrisk=null;
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strGroupCode="";
	  String strPowerValue="";
	
	  int intRet = 0;

	  dbPrpDrisk=new DBPrpDrisk();
	  // A missing risk row returns "" at once, so neither the grade table nor the grant table is
	  // read without a group code.
	  intRet=dbPrpDrisk.getInfo(iRiskCode);
	  if(intRet == 100 )return strPowerValue;
	  strGroupCode = dbPrpDrisk.getGroupCode();

    dbPrpUserGrade=new DBPrpUserGrade();
	  // The grade row is keyed by user, group, task and check code. When it is missing the method
	  // returns "" rather than consulting PrpGrant.
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,iTaskCode,iCheckCode);
	  if(intRet == 100 )return strPowerValue;
	  
    strPowerValue=dbPrpUserGrade.getValue();
	 
	  // Any grade value other than "0" is returned unchanged; for example "3" wins without looking
	  // at grants. Only an explicit "0" falls through to getGrantValue, which returns "0" again
	  // when no grant is active.
	  if(! strPowerValue.trim().equals("0"))return strPowerValue;
	    
    strPowerValue =getGrantValue(iUserCode,strGroupCode,
	                               iTaskCode, iCheckCode);

		return strPowerValue;
	}	

	/**
	 * CH-权限赐控模块-获得客户端输入的条件，如MainView中RiskCode= '02'
	 * <br>据传入的险种代码，在保险险种表(PRPDRISK)查找相应的组别代码，
	 * <br>再通过用户代码，险种对应的组别，以及业务任务查找权限表(PrpUserGrade)，
	 * <br>先获得对其业务任务具有的权限，按不同权限取出组成SQL的一些条件。
	 * <br>最后再加上授权条件。
	 * 
	 * @param: String iUserCode  用户代码
	 * @param: String iRiskCode  险种代码
	 *         String iTaskCode  任务代码
	 * @param: String iTableName 业务表名
	 * @return:String            返回条件值
 	 * @see  getCompanyCondition(String iTableName,String iComCode,String iPowerValue)
	 * getUserCondition(String iUserCode,String iTableName)
	 * getGrantCondition(String iUserCode,String iGroupCode,String iTaskCode,String iTableName)
	 */
	public String getPowerCondition(String iUserCode,String iRiskCode,String iTaskCode,
	                                String iTableName) throws Exception{
		DBPrpDuser dbPrpDuser=null;
		DBPrpDrisk dbPrpDrisk=null;
	
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strComCode="";
	  String strGroupCode="";
	  String strPowerValue="";
    String strPowerCondition="";
    String strGrantCondition="";
    String strCondition="";

	  int intRet=0;
	
	  dbPrpDuser=new DBPrpDuser();
	
	  // Each failed lookup here (user, risk, grade row) returns " AND 1=0 ", a fragment that makes
	  // the caller's query match no rows.
	  intRet=dbPrpDuser.getInfo(iUserCode);
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	
	  // The user's own company code drives every company-prefix and company-tree condition built
	  // below.
	  strComCode=dbPrpDuser.getComCode();
	  dbPrpDrisk=new DBPrpDrisk();
	
	  intRet=dbPrpDrisk.getInfo(iRiskCode);
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
	  strGroupCode = dbPrpDrisk.getGroupCode();
	
    // The grade row read next always uses the check code from the CHECKCODE_READ system property,
    // never a caller-given one. The resulting condition therefore reflects that one check code for
    // the task.
    dbPrpUserGrade=new DBPrpUserGrade();
	  //先找出对这个任务所具有的权限
	 
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,
	                                iTaskCode,SysConfig.getProperty("CHECKCODE_READ").trim());
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	//根据能得到的权限情况组成一些条件
	  strPowerValue=dbPrpUserGrade.getValue();
	  
	  // Grade value mapping: "0" gives 1=0 (no rows) and "1" gives 1=1 (all rows). "2" to "5" join
	  // a company-code condition, narrowing as the value rises, with the rows naming the user in a
	  // handler or operator column.
	  if(strPowerValue.trim().equals("0")){
	  	strPowerCondition =" 1=0 ";
	  }else if(strPowerValue.trim().equals("1")){
	  	strPowerCondition =" 1=1 ";
	  }else if(strPowerValue.trim().equals("2")){
	  	strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
	  	strPowerCondition = strPowerCondition + " OR "
				+ getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("3")){
	  	strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
	  	strPowerCondition = strPowerCondition + " OR "
        + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("4")){
	  	strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
	  	strPowerCondition = strPowerCondition + " OR "
				+ getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("5")){
	  	strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
	  	strPowerCondition = strPowerCondition + " OR "
        + getUserCondition(iUserCode,iTableName);
    }else if(strPowerValue.trim().equals("9")){
      // Value "9" keeps only rows that name the user in one of the user columns, with no company
      // part.
      strPowerCondition = getUserCondition(iUserCode,iTableName);
    }else{
	  	// Values outside the listed ones, such as "6" or an empty string, fall here and match
	  	// nothing.
	  	strPowerCondition =" 1=0 ";
	  }
	//取得这个任务所授权的条件
	  strGrantCondition =getGrantCondition(iUserCode,strGroupCode,iTaskCode,iTableName);	 	
	  if(strGrantCondition.length()==0){
	  	strCondition = " AND (" + strPowerCondition +" )";
	  }else{
	  	// For grade value "1" the result is " AND ( 1=1  OR 1=0 )". For "2" it is " AND (" +
	  	// company condition + " OR " + user condition + " OR 1=0 )".
	  	strCondition = " AND (" + strPowerCondition + " OR " +strGrantCondition +" )";
	  }	 
	
	  return strCondition;
  }
	

	/**
	 * CH-权限赐控模块-用户在某一组别业务任务场合下，组成数据库查询所需的条件 OperatorCode、HandlerCode、
	 * <br>ComCode等条件的组合
	 * 
	 * @param: String iUserCode  用户代码
	 * @param: String iRiskCode  险种代码
	 * @param: String iGroupCode 组别代码
	 *         String iTaskCode  任务代码
	 * @param: String iTableName 业务表名
	 * @return:String            返回条件值
 	 * @see  private String getCompanyCondition(String iTableName,String iComCode,
	 *              String iPowerValue)
	 * getUserCondition(String iUserCode,String iTableName)
	 * getGrantCondition(String iUserCode,String iGroupCode,String iTaskCode,
	 *              String iTableName)
	 */
	public String getPowerCondition(String iUserCode,String iRiskCode,String iGroupCode,
	                         String iTaskCode,String iTableName) throws Exception{
		DBPrpDuser dbPrpDuser=null;
		DBPrpDrisk dbPrpDrisk=null;
	
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strComCode="";
	  String strGroupCode="";
	
	  String strPowerValue="";
	  String strPowerCondition="";
	  String strGrantCondition="";
	  String strCondition="";
	
	  int intRet = 0;

	  dbPrpDuser=new DBPrpDuser();
	  intRet=dbPrpDuser.getInfo(iUserCode);
	  // Same failure fragment as the four-argument overload: a missing user row returns " AND 1=0
	  // ".
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
	  strComCode=dbPrpDuser.getComCode();
	
  	// Uses the caller's group code in place of the PrpDrisk lookup done by the four-argument
  	// overload. iRiskCode plays no part; the remaining steps match that overload.
  	strGroupCode = iGroupCode;
	
	  dbPrpUserGrade=new DBPrpUserGrade();
	
	  // As in the other overload, the grade row is read with the CHECKCODE_READ check code.
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,
	                                iTaskCode,SysConfig.getProperty("CHECKCODE_READ").trim());
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
  	strPowerValue=dbPrpUserGrade.getValue();
	  if(strPowerValue.trim().equals("0")){
		  strPowerCondition =" 1=0 ";
	  }else if(strPowerValue.trim().equals("1")){
		  strPowerCondition =" 1=1 ";
	  }else if(strPowerValue.trim().equals("2")){
		  strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
		  strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("3")){
			strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
			strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("4")){
			strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
			strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("5")){
		  strPowerCondition = getCompanyCondition(iTableName,strComCode,strPowerValue);
		  strPowerCondition = strPowerCondition + " OR "
												 + getUserCondition(iUserCode,iTableName);
    }else if(strPowerValue.trim().equals("9")){
      strPowerCondition = getUserCondition(iUserCode,iTableName);
	  }else{
	  	strPowerCondition =" 1=0 ";
	  }
	 
	  // As above, the grant condition is "1=0", so the final fragment always has the form " AND
	  // (power OR 1=0 )".
	  strGrantCondition =getGrantCondition(iUserCode,strGroupCode,iTaskCode,iTableName);
	 
    if(strGrantCondition.length()==0){
  	  strCondition = " AND (" + strPowerCondition +" )";
  	}else{
  	  strCondition = " AND (" + strPowerCondition + " OR " +strGrantCondition +" )";
  	}
	
	  return strCondition;
  }
	

	/**
	 * CH-权限赐控模块-查询权限表中的一些条件组成SQL语句的WHERE条件
	 * 
	 * @param: String iTableName 业务表名
	 * @param: String iComCode   管理机构代码
	 * @param: String iPowerValue用户对业务任务的权限值
	 * @return:String            WHERE条件的SQL语句
   * @see  private String getRecurseCompanyCondition(String iOrginComCode, String iComCode, String iPowerValue, String iType) 
	 */
	private String getCompanyCondition(String iTableName,String iComCode,
	                                   String iPowerValue) throws Exception{
		  // POWER_CONFIG_FLAG decides how values "4" and "5" are built. With "1", only an IN list
		  // of the company and its descendants found in PrpDCompany is used. Any other flag adds a
		  // code-prefix LIKE as well.
		  String strPowerConfigFlag = SysConfig.getProperty("POWER_CONFIG_FLAG").trim();
      String strRecurseCondition = "";
  	  String strCondition="";
  	  String upperComCode = "";//上级机构代码
  	  
     	// Value "2" matches on the first two characters of the user's company code; for table T
     	// and code 31010203 it gives T.ComCode LIKE '31%'.
     	if(iPowerValue.trim().equals("2")){
		    strCondition = iTableName+".ComCode LIKE '"+ iComCode.substring(0,2) +"%'";
     	}else if(iPowerValue.trim().equals("3")){
     	  //非分公司机构向上查找两级上级机构，分公司则用本机构代码
     	  if(iComCode != null && iComCode.length() >= 8 && !iComCode.substring(4).equals("0000"))
     	  {
         	  // Reached only for codes of at least eight characters whose part from position 4 is
         	  // not "0000". The upper company is read from PrpDcompany. If that upper code also
         	  // has a non-"0000" tail, its own upper company replaces it, so at most two levels
         	  // are climbed.
         	  BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
         	  blPrpDcompany.query(" ComCode='"+iComCode+"'");
         	  if(blPrpDcompany.getSize()>0)
         	  {
         	    upperComCode = blPrpDcompany.getArr(0).getUpperComCode();
         	    if(upperComCode != null && upperComCode.length() >= 8 && !upperComCode.substring(4).equals("0000"))
         	    {
                BLPrpDcompany a_blPrpDcompany = new BLPrpDcompany();
             	  a_blPrpDcompany.query(" ComCode='"+upperComCode+"'");
             	  if(a_blPrpDcompany.getSize()>0)
             	  {
             	    upperComCode = a_blPrpDcompany.getArr(0).getUpperComCode();
             	  }
         	    } 
         	  }
     	  }
     	  else
     	  {
          // Codes shorter than eight characters, null, or ending in "0000" after position 4 are
          // used as they stand.
          upperComCode = iComCode;
     	  }
 	       
 	      // Only the first four characters of the chosen code are kept; for example an upper code
 	      // 31010000 gives T.ComCode LIKE '3101%'.
 	      strCondition = iTableName+".ComCode LIKE '"+ upperComCode.substring(0,4) +"%'";
     	}else if(iPowerValue.trim().equals("4")){
     	   // The IN list always starts with the user's own company. The closing parenthesis is
     	   // added only after the recursive part is appended.
     	   strRecurseCondition = iTableName+".ComCode IN ('"+iComCode+"'";
     	   if(strPowerConfigFlag.trim().equals("1"))
     	   {
     	   	// With flag "1", every descendant is listed. For example company 31010000 with
     	   	// children 31010100 and 31010200 and no grandchildren gives T.ComCode IN
     	   	// ('31010000','31010100','31010200').
     	   	strCondition = strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
         }
         else
         {
			    // Otherwise companies sharing the first six characters are matched by LIKE. The
			    // recursion then runs in mode "2", which skips, without descending, any child
			    // whose first six characters equal the user's, since the LIKE already covers it.
			    strCondition = iTableName+".ComCode LIKE '"+ iComCode.substring(0,6) +"%'";
        	strCondition = strCondition + " OR " + strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"2")+")" ;
         }	
     	}else if(iPowerValue.trim().equals("5")){
     	  strRecurseCondition = iTableName+".ComCode IN ('"+iComCode+"'";
     	  if(strPowerConfigFlag.trim().equals("1"))
     	  {
     	    strCondition = strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
     	  }
     	  else
     	  {
          // Value "5" with a flag other than "1" matches the first eight characters by LIKE. It
          // still appends the full descendant list in mode "1", with no skipping.
          strCondition = iTableName+".ComCode LIKE '"+ iComCode.substring(0,8) +"%'";
     	    strCondition = strCondition + " OR " + strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
     	  }
     	 }
	
	    // Any value other than "2" to "5" leaves the condition empty; the callers in this class
	    // only pass values in that range.
	    return strCondition;	
  }

	/**
	 * CH-权限赐控模块-业务公司代码递归查找非本机构代码直属（下级）机构，组成SQL的WHERE条件
	 * 
	 * @param: String iOrginComCode 起始机构代码
	 * @param: String iComCode      管理机构代码
	 * @param: String iPowerValue   用户对业务任务的权限值
	 * @param: String iType         类型;'1':递归查询所有下级机构，'2':权限值为4时跳过与起始机构前六位相同的机构
	 * @return:String               WHERE条件的SQL语句
 	 */
	private String getRecurseCompanyCondition(String iOrginComCode,
                                            String iComCode,
	                                          String iPowerValue,
	                                          String iType) throws Exception{

		DBPrpDcompany dbPrpDcompany=null;
		
	  Collection collection= new Vector();
	  Iterator iterator=null;
	  PrpDcompanySchema prpDcompanySchema=null;
	
	  String strCurrentComCode="";
	  String strSqlStatement="";
	  String strRecurseCondition = "";
	
		  // Values "2" and "3" never expand the company tree and yield an empty string.
		  if(iPowerValue.trim().equals("2") || iPowerValue.trim().equals("3")){
			  strRecurseCondition="";
			  return strRecurseCondition;
		  }else{
			
			  dbPrpDcompany=new DBPrpDcompany();
			
			  // Finds the direct children of iComCode by UpperComCode. quoteLiteral doubles any
			  // quote in the code so that it stays inside the string literal.
			  strSqlStatement="SELECT * FROM PrpDCompany WHERE UpperComCode = "
			                 +"'"+quoteLiteral(iComCode)+"'";
			
			  collection=dbPrpDcompany.findByConditions(strSqlStatement);
			  // A company with no children ends this branch of the recursion with an empty string.
			  if(collection.size() == 0 ){
			  	strRecurseCondition="";
			  	return strRecurseCondition;
			  }
			
			  iterator=collection.iterator();
			  while(iterator.hasNext()){
			  	prpDcompanySchema=(PrpDcompanySchema)iterator.next();
			  	strCurrentComCode = prpDcompanySchema.getComCode();
			  	// A row that names itself as its own upper company is skipped, which keeps that
			  	// row from recursing into itself.
			  	if(! strCurrentComCode.trim().equals(iComCode.trim())){
			  		if(iType.trim().equals("1")){			
			  			// Each child is appended as ,'code' followed by its own subtree, giving a
			  			// depth-first list. For example, root A with children B and C, where B has
			  			// child D, yields ,'B','D','C', which the caller places after 'A' inside
			  			// IN (.
			  			strRecurseCondition = strRecurseCondition +","+"'"+strCurrentComCode+"'";
			  			strRecurseCondition = strRecurseCondition
			                            + getRecurseCompanyCondition(iOrginComCode,
			                                                         strCurrentComCode,
			                                                         iPowerValue,iType);
			  	}else if(iType.trim().equals("2")){
			  			// The skip applies only when the power value is "4" and the child shares
			  			// the origin's first six characters. The empty block drops that child and
			  			// its whole subtree.
			  			if(iPowerValue.trim().equals("4") && iOrginComCode.substring(0,6).equals(strCurrentComCode.substring(0,6))){
			  			}else{
			  			   strRecurseCondition = strRecurseCondition +","+"'"+strCurrentComCode+"'";
			  			   strRecurseCondition = strRecurseCondition
				                           + getRecurseCompanyCondition(iOrginComCode,
				                                                        strCurrentComCode,
				                                                        iPowerValue,iType);
			  			}

			  	}
			  }

      }
    
	  }
	  return strRecurseCondition;
  }
	

	/**
	 * CH-权限赐控模块-获取用户统一代码或操作员代码范围，组成SQL的WHERE条件
	 * 
	 * @param: String iUserCode     用户代码 
	 * @param: String iTableName    数据库表名
	 * @return:String               WHERE条件的SQL语句
	 */
	private String getUserCondition(String iUserCode,
	                                String iTableName) throws Exception{
		DBCommonSQL dbCommonSQL = new  DBCommonSQL();
		StringBuffer strBuffer=null;
		// Candidate user columns. Only those that checkSysColumns reports as present in iTableName
		// are used, so a table with none of them gives "1=0".
		String[] strUser = {"handlercode", "operatorcode", "handler1code"};
		String strCondition = "";
		boolean blnFound = false;
		
		for (int i = 0; i < strUser.length; i ++) {
			blnFound = dbCommonSQL.checkSysColumns(iTableName,strUser[i]);
			if (blnFound) {
				// Each present column adds " OR T.column='user'", with the user code
				// quote-escaped.
				strCondition += " OR "+iTableName+"."+strUser[i]+"='"+quoteLiteral(iUserCode)+"'";
			}
		}
		if (strCondition.length()==0){
			strCondition = "1=0";
			return strCondition;
		}else{
			//把开头的" OR"换成左括号
			strCondition = " "+strCondition+")";
			strBuffer =  new StringBuffer (strCondition);
			strBuffer = strBuffer.replace(0,4," (");
			strCondition = strBuffer.toString();		
		}
		
		  return strCondition;
  }

	/**
	 * CH-权限赐控模块-从授权表(PRPGRANT)中查询当前日期有效的授权值
	 * 
	 * @param: String iUserCode     用户代码
	 * @param: String iGroupCode    组别代码
	 * @param: String iTaskCode     任务代码
	 * @param: String iCheckCode    校验代码
	 * @return:String               授权值，无授权记录时为"0"
	 */
	private String getGrantValue(String iUserCode,
	                             String iGroupCode,
	                             String iTaskCode,
	                             String iCheckCode)
	                             throws Exception{
		DBPrpGrant dbPrpGrant=null;
		Collection collection= new Vector();
		Iterator iterator=null;

		String strGrantValue="";
		String strSqlStatement="";

		// Matches user, group, task and check code plus a grant period containing the database's
		// CURRENT_DATE. BETWEEN includes both the start and the end date.
		strSqlStatement=" SELECT * FROM PrpGrant WHERE UserCode='"+quoteLiteral(iUserCode)+"'"
		               +" AND GroupCode='"+quoteLiteral(iGroupCode)+"'"
		               +" AND TaskCode='"+quoteLiteral(iTaskCode)+"'"
		               +" AND CheckCode='"+quoteLiteral(iCheckCode)+"'"
		               +" AND CURRENT_DATE BETWEEN GrantStartDate AND GrantEndDate";
		dbPrpGrant=new DBPrpGrant();
		collection=dbPrpGrant.findByConditions(strSqlStatement);
		// No active grant gives "0", which every caller treats as no power.
		if(collection.size() == 0 ){
			strGrantValue="0";
			return strGrantValue;
		}

		//只取第一条授权记录
		iterator=collection.iterator();
		// When several grants are active, the first row returned is used. The query has no ORDER
		// BY, so the database decides which row comes first.
		if(iterator.hasNext()){
			strGrantValue=((PrpGrantSchema)iterator.next()).getValue();
		}
		return strGrantValue;
	}

	/**
	 * CH-权限赐控模块-某一用户在某一业务表中查询授权的操作范围，组成SQL的WHERE条件
	 * <br>目前固定返回"1=0"
	 * 
	 * @param: String iUserCode     用户代码
	 * @param: String iGroupCode    组别代码 
	 * @param: String iTaskCode     任务代码
	 * @param: String iTableName    业务表名
	 * @return:String               WHERE条件的SQL语句
	 */
	private String getGrantCondition(String iUserCode,
	                                 String iGroupCode,
	                                 String iTaskCode,
	                                 String iTableName)
	                                 throws Exception{
	
		String strGrantCondition="";
      // Every condition builder joins this constant with OR, so it never adds rows to their
      // result.
      strGrantCondition = "1=0" ;

	return strGrantCondition;
  }
	

	/**
	 * CH-权限赐控模块-设置用户险种权限申请Schema内容，即附初值
	 * 
	 * @param: UtiPowerSchema iUtiPowerSchema 险种类别权限申请Schema
	 */
	public void setPowerSchema(UtiPowerSchema iUtiPowerSchema)
	                           throws Exception {

	DBPrpDuser dbPrpDuser =null;
	DBPrpDrisk dbPrpDrisk =null;

	int intRet=0;
		
	// The user code is copied first, so it is set even when the user lookup fails and the method
	// returns early.
	utiPowerSchema.setUserCode(iUtiPowerSchema.getUserCode());
	
	dbPrpDuser = new DBPrpDuser();	
  intRet=dbPrpDuser.getInfo(iUtiPowerSchema.getUserCode()); 	
	// A missing user or risk only prints a message and returns; no exception reaches the caller.
	// After a missing user, company, make-company, risk, class and year stay as they were. After a
	// missing risk, class and year stay as they were.
	if(intRet == 100 ){
		System.err.println("获取不到员工信息");	
		return;
  }
  // ComCode comes from the user record, not from the input schema. MakeCom, RiskCode and Year are
  // copied from the input.
  utiPowerSchema.setComCode(dbPrpDuser.getComCode());
  utiPowerSchema.setMakeCom(iUtiPowerSchema.getMakeCom());
  utiPowerSchema.setRiskCode(iUtiPowerSchema.getRiskCode());
	
	dbPrpDrisk = new DBPrpDrisk();
    intRet=dbPrpDrisk.getInfo(iUtiPowerSchema.getRiskCode());
    if(intRet == 100 ){
		System.err.println("获取不到险种信息");	
		return;
    }
	// ClassCode is taken from the risk record found for the input's risk code.
	utiPowerSchema.setClassCode(dbPrpDrisk.getClassCode());
	utiPowerSchema.setYear(iUtiPowerSchema.getYear());
	
}

	
	/**
	 * CH-权限赐控模块-得到用户险种权限申请Schema内容
	 * 
	 * @return:UtiPowerSchema 险种类别权限申请Schema
	 */
	public UtiPowerSchema getPowerSchema() throws Exception{
		return utiPowerSchema;	
  }

	/**
	 * CH-权限赐控模块--BLUtiPower()构件
	 * 
	 */
	public BLUtiPower(){
		// Starts with an empty schema so that setPowerSchema can be called later on a non-null
		// field.
		utiPowerSchema=new UtiPowerSchema();
  }

	/**
	 * CH-权限赐控模块--BLUtiPower(UtiPowerSchema iUtiPowerSchema)构件 
	 *                  实例化UtiPowerSchema
	 * @param: UtiPowerSchema iUtiPowerSchema 险种类别权限申请Schema	 
	 */
	public BLUtiPower(UtiPowerSchema iUtiPowerSchema){
		// A fresh schema is created before setPowerSchema writes into it. Exceptions from the
		// lookups are printed and swallowed, so the object can hold a partly filled schema.
		utiPowerSchema=new UtiPowerSchema();
		try {
	    setPowerSchema(iUtiPowerSchema);	
	  } catch (Exception ex) {
			ex.printStackTrace();
	  }
  }
	
	/**
	 * CH-权限赐控模块-查询用户在某一组别业务任务，业务校验下的权限值
	 * <br>(组别代码给定)
	 * 
	 * @param: String iUserCode     用户代码
	 * @param: String iRiskCode     险种代码
	 * @param: String iGroupCode    组别代码
	 * @param: String iTaskCode     业务任务代码
	 * @param: String iCheckCode    业务校验代码 
	 * @return:String               权限值 
	 */
	public String getPowerValue(String iUserCode,
	                     String iRiskCode,
	                     String iGroupCode,
	                     String iTaskCode,
	                     String iCheckCode) 
	                     throws Exception {
    DBPrpDrisk dbPrpDrisk=null;
    DBPrpUserGrade dbPrpUserGrade=null;
		
    String strGroupCode="";
    String strPowerValue="";
		
    int intRet = 0;

    	// The caller's group code goes straight to the grade lookup; iRiskCode is not read.
    	strGroupCode = iGroupCode;
    	
    dbPrpUserGrade=new DBPrpUserGrade();
		intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,iTaskCode,iCheckCode);
		// Same fallback as the four-argument overload: a missing grade row gives "", the value "0"
		// defers to PrpGrant, and any other value is returned unchanged.
		if(intRet == 100 )return strPowerValue;
		  
		 strPowerValue=dbPrpUserGrade.getValue();
		  
		if(! strPowerValue.trim().equals("0"))return strPowerValue;
		    
    strPowerValue =getGrantValue(iUserCode,strGroupCode,iTaskCode, iCheckCode);
 
     return strPowerValue;
  }
	
	public static void main(String[] args) {
  }

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * @param iValue 原始值
	 * @return String 转义后的值
	 */
	private static String quoteLiteral(String iValue) {
		if (iValue == null) return null;
		// Doubles each single quote, so a'b becomes a''b, the SQL form for a quote inside a string
		// literal. A null input is returned as null.
		return iValue.replaceAll("'", "''");
	}
  
  
	/**
	 * 获得客户端输入的条件，如MainView中RiskCode= '02'
	 * @param iUserCode 用户代码
	 * @param iRiskCode 险种代码
	 * @param iTaskCode 任务代码
	 * @param iTableName 业务表名
	 * @param iFieldName 表中机构字段名
	 * @return String 返回条件值
	 */
	public String getPowerConditionNew(String iUserCode,String iRiskCode,String iTaskCode,
	                                String iTableName,String iFieldName) throws Exception{
		DBPrpDuser dbPrpDuser=null;
		DBPrpDrisk dbPrpDrisk=null;
	
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strComCode="";
	  String strGroupCode="";
	
	  String strPowerValue="";
	  String strPowerCondition="";
	  String strGrantCondition="";
	  String strCondition="";
	
	  int intRet=0;
	
	  dbPrpDuser=new DBPrpDuser();
	
	  // Follows the same steps and failure fragments as the four-argument getPowerCondition. The
	  // company test goes through getCompanyConditionNew, which uses iFieldName instead of the
	  // fixed ComCode column.
	  intRet=dbPrpDuser.getInfo(iUserCode);
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	
	  strComCode=dbPrpDuser.getComCode();
	  dbPrpDrisk=new DBPrpDrisk();
	
	  intRet=dbPrpDrisk.getInfo(iRiskCode);
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
	  strGroupCode = dbPrpDrisk.getGroupCode();
	
    dbPrpUserGrade=new DBPrpUserGrade();
	  //先找出对这个任务所具有的权限
	 
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,
	                                iTaskCode,SysConfig.getProperty("CHECKCODE_READ").trim());
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	//根据能得到的权限情况组成一些条件
	  strPowerValue=dbPrpUserGrade.getValue();
	  
	  // Same value mapping as getPowerCondition: "0" and unknown values give no rows, "1" gives
	  // all rows, "2" to "5" join a company test with the user-column test, and "9" keeps only the
	  // user's own rows.
	  if(strPowerValue.trim().equals("0")){
	  	strPowerCondition =" 1=0 ";
	  }else if(strPowerValue.trim().equals("1")){
	  	strPowerCondition =" 1=1 ";
	  }else if(strPowerValue.trim().equals("2")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  	strPowerCondition = strPowerCondition + " OR "
				+ getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("3")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  	strPowerCondition = strPowerCondition + " OR "
        + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("4")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  	strPowerCondition = strPowerCondition + " OR "
				+ getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("5")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  	strPowerCondition = strPowerCondition + " OR "
        + getUserCondition(iUserCode,iTableName);
    }else if(strPowerValue.trim().equals("9")){
      strPowerCondition = getUserCondition(iUserCode,iTableName);
    }else{
	  	strPowerCondition =" 1=0 ";
	  }
	//得到组成权限条件后，再加上由于授权而有的权限
	  strGrantCondition =getGrantCondition(iUserCode,strGroupCode,iTaskCode,iTableName);	 	
	  if(strGrantCondition.length()==0){
	  	strCondition = " AND (" + strPowerCondition +" )";
	  }else{
	  	strCondition = " AND (" + strPowerCondition + " OR " +strGrantCondition +" )";
	  }	 
	  return strCondition;
  }
	

	/**
	 * 用户在某一组别业务任务场合下，组成数据库查询所需的条件 OperatorCode、HandlerCode、ComCode等条件的组合
	 * @param iUserCode 用户代码
	 * @param iRiskCode 险种代码
	 * @param iGroupCode 险种的组别代码
	 * @param iTaskCode 任务代码
	 * @param iTableName 业务表名
   * @param iFieldName 机构字段名
	 * @return String 返回条件值
	 */
	public String getPowerConditionNew(String iUserCode,String iRiskCode,String iGroupCode,
	                         String iTaskCode,String iTableName,String iFieldName) throws Exception{
		DBPrpDuser dbPrpDuser=null;
		DBPrpDrisk dbPrpDrisk=null;
	
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strComCode="";
	  String strGroupCode="";
	
	  String strPowerValue="";
	  String strPowerCondition="";
	  String strGrantCondition="";
	  String strCondition="";
	
	  int intRet = 0;

	  dbPrpDuser=new DBPrpDuser();
	  intRet=dbPrpDuser.getInfo(iUserCode);
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
	  strComCode=dbPrpDuser.getComCode();
	
  	// The group code comes from the caller, so neither iRiskCode nor the PrpDrisk table is
  	// consulted.
  	strGroupCode = iGroupCode;
	
	  dbPrpUserGrade=new DBPrpUserGrade();
	
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,
	                                iTaskCode,SysConfig.getProperty("CHECKCODE_READ").trim());
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
  	strPowerValue=dbPrpUserGrade.getValue();
	  if(strPowerValue.trim().equals("0")){
		  strPowerCondition =" 1=0 ";
	  }else if(strPowerValue.trim().equals("1")){
		  strPowerCondition =" 1=1 ";
	  }else if(strPowerValue.trim().equals("2")){
		  strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
		  strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("3")){
			strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
			strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("4")){
			strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
			strPowerCondition = strPowerCondition + " OR "
                           + getUserCondition(iUserCode,iTableName);
	  }else if(strPowerValue.trim().equals("5")){
		  strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
		  strPowerCondition = strPowerCondition + " OR "
												 + getUserCondition(iUserCode,iTableName);
    }else if(strPowerValue.trim().equals("9")){
      strPowerCondition = getUserCondition(iUserCode,iTableName);
	  }else{
	  	strPowerCondition =" 1=0 ";
	  }
	 
	  // The grant part again contributes " OR 1=0" and does not widen the result.
	  strGrantCondition =getGrantCondition(iUserCode,strGroupCode,iTaskCode,iTableName);
	 
    if(strGrantCondition.length()==0){
  	  strCondition = " AND (" + strPowerCondition +" )";
  	}else{
  	  strCondition = " AND (" + strPowerCondition + " OR " +strGrantCondition +" )";
  	}
	 
	  return strCondition;
  }
	
  /**
   * 查询权限表中的一些条件组成SQL语句的WHERE条件
   * @param iTableName 表名
   * @param iComCode  机构代码
   * @param iPowerValue 权限值
   * @param  iFieldName 机构字段
   * @return String where
   */
	private String getCompanyConditionNew(String iTableName,String iComCode,
	                                   String iPowerValue,String iFieldName) throws Exception{
	
      // Read on every call. As in getCompanyCondition, it decides whether values "4" and "5" add a
      // prefix LIKE besides the IN list.
      String strPowerConfigFlag = SysConfig.getProperty("POWER_CONFIG_FLAG").trim();
      String strRecurseCondition = "";
    	String strCondition="";
     	// Differs from getCompanyCondition in two ways: the column name comes from iFieldName, and
     	// value "3" keeps the first four characters of the user's own code without climbing to
     	// upper companies. For example 31010203 gives T.F LIKE '3101%'.
     	if(iPowerValue.trim().equals("2")){
		    strCondition = iTableName+"."+iFieldName+" LIKE '"+ iComCode.substring(0,2) +"%'";
     	}else if(iPowerValue.trim().equals("3")){
  		strCondition = iTableName+"."+iFieldName+" LIKE '"+ iComCode.substring(0,4) +"%'";
    }else if(iPowerValue.trim().equals("4")){
     	   // Value "4" works as in getCompanyCondition: flag "1" gives the own code plus all
     	   // descendants; otherwise it gives a six-character prefix LIKE plus the descendants left
     	   // by the mode "2" skip.
     	   strRecurseCondition = iTableName+"."+iFieldName+" IN ('"+iComCode+"'";
     	   if(strPowerConfigFlag.trim().equals("1"))
     	   {
     	   	strCondition = strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
         }
         else
         {
			    strCondition = iTableName+"."+iFieldName+" LIKE '"+ iComCode.substring(0,6) +"%'";
		        	strCondition = strCondition + " OR " + strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"2")+")" ;
         }	
     	}else if(iPowerValue.trim().equals("5")){
     	  strRecurseCondition = iTableName+"."+iFieldName+" IN ('"+iComCode+"'";
     	  if(strPowerConfigFlag.trim().equals("1"))
     	  {
     	    strCondition = strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
     	  }
     	  else
     	  {
          // Value "5" without flag "1" matches the eight-character prefix and still appends every
          // descendant.
          strCondition = iTableName+"."+iFieldName+" LIKE '"+ iComCode.substring(0,8) +"%'";
     	    strCondition = strCondition + " OR " + strRecurseCondition + getRecurseCompanyCondition(iComCode,iComCode,iPowerValue,"1")+")" ;
     	  }
     	 }
	    // Values outside "2" to "5" return an empty string; the callers only pass that range here.
	    return strCondition;	
  }



	/**
	 * 获得客户端机构权限条件，用户场合
	 * @param iUserCode 用户代码
	 * @param iRiskCode 险种代码
	 * @param iTaskCode 任务代码
	 * @param iTableName 业务表名
	 * @param iFieldName 机构字段名
	 * @return String 返回条件值
	 */
	public String getComPowerCondition(String iUserCode,String iRiskCode,String iTaskCode,String iTableName,String iFieldName) throws Exception{
		DBPrpDuser dbPrpDuser=null;
		DBPrpDrisk dbPrpDrisk=null;
	
	  DBPrpUserGrade dbPrpUserGrade=null;
	
	  String strComCode="";
	  String strGroupCode="";
	
	  String strPowerValue="";
	  String strPowerCondition="";
	  String strGrantCondition="";
	  String strCondition="";
	
	  int intRet=0;
	
	  dbPrpDuser=new DBPrpDuser();
	
	  // Same lookups and failure fragment as getPowerConditionNew. The difference lies in how the
	  // grade value is mapped further down.
	  intRet=dbPrpDuser.getInfo(iUserCode);
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	
	  strComCode=dbPrpDuser.getComCode();
	  dbPrpDrisk=new DBPrpDrisk();
	
	  intRet=dbPrpDrisk.getInfo(iRiskCode);
	  if(intRet == 100 ){
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
	  }
	
	  strGroupCode = dbPrpDrisk.getGroupCode();
	
    dbPrpUserGrade=new DBPrpUserGrade();
	  //先找出对这个任务所具有的权限
	 
	  intRet=dbPrpUserGrade.getInfo(iUserCode,strGroupCode,
	                                iTaskCode,SysConfig.getProperty("CHECKCODE_READ").trim());
	  if(intRet == 100 ) {
	  	strPowerCondition =" AND 1=0 ";
	  	return strPowerCondition;
    }
    
	//根据能得到的权限情况组成一些条件
	  strPowerValue=dbPrpUserGrade.getValue();
	  
	  // Values "2" to "5" use only the company test, with no OR on the user's own rows. Value "9"
	  // has no branch here, so it falls to the else branch and yields 1=0.
	  if(strPowerValue.trim().equals("0")){
	  	strPowerCondition =" 1=0 ";
	  }else if(strPowerValue.trim().equals("1")){
	  	strPowerCondition =" 1=1 ";
	  }else if(strPowerValue.trim().equals("2")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  }else if(strPowerValue.trim().equals("3")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  }else if(strPowerValue.trim().equals("4")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
	  }else if(strPowerValue.trim().equals("5")){
	  	strPowerCondition = getCompanyConditionNew(iTableName,strComCode,strPowerValue,iFieldName);
    }else{
	  	strPowerCondition =" 1=0 ";
	  }
	//得到组成权限条件后，再加上由于授权而有的权限
	  strGrantCondition =getGrantCondition(iUserCode,strGroupCode,iTaskCode,iTableName);	 	
	  if(strGrantCondition.length()==0){
	  	strCondition = " AND (" + strPowerCondition +" )";
	  }else{
	  	strCondition = " AND (" + strPowerCondition + " OR " +strGrantCondition +" )";
	  }	 
	  return strCondition;
  }	
	
	
  /**
   * 按指定机构字段获取机构权限条件
   * @param iTableName 表名
   * @param iComCode 机构代码
   * @param iPowerValue 权限值
   * @param iFieldName 机构字段
   * @return String where
   */
  private String getCompanyCondition(String iTableName,String iComCode,
                                   String iPowerValue,String iFieldName) throws Exception{
  // Delegates to getCompanyConditionNew, so it shares that method's non-climbing handling of value
  // "3".
  return getCompanyConditionNew(iTableName,iComCode,
                                iPowerValue,iFieldName);                                  
                                   
  }
}
