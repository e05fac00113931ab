/*
 * Keeps a list of PrpDcodeSchema rows loaded through DBPrpDcode, and adds lookups over the code
 * table. The getOption methods build a condition on code type, valid status and a prpdcoderisk
 * subquery for the risk code. They run it on a fresh BLPrpDcode with no limit and join each match
 * as code, FIELD_SEPARATOR, Chinese name, GROUP_SEPARATOR. The translate methods map a code to its
 * name, a name back to its code, or several codes to a comma-joined list of names. Separators, the
 * row limit and the data source are all read from SysConfig.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpDcode
{
    /**
     * Raw Vector of PrpDcodeSchema elements, replaced wholesale by each query and appended to by
     * setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpDcode()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpDcodeSchema iPrpDcodeSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpDcodeSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpDcodeSchema getArr( int index ) throws Exception
    {
        PrpDcodeSchema prpDcodeSchema = null;
        try
        {
            prpDcodeSchema = (PrpDcodeSchema)schemas.get( index );
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDcodeSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The default limit is the trimmed QUERY_LIMIT_COUNT setting. A non-numeric value fails in
        // parseInt before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDcode dbPrpDcode = new DBPrpDcode();

        // Zero or a negative limit skips the count query. Otherwise a count above the limit throws
        // UserException -98/-1003 and leaves the list untouched.
        if (iLimitCount > 0)
        {
            if (dbPrpDcode.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDcode.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcode WHERE ").append(iWherePart).toString();
        schemas = dbPrpDcode.findByConditions(strSqlStatement);
    }
    
    /**
     * Loads every row of PrpDcode with no condition and no count check, replacing the list.
     */
    public void query() throws SQLException,NamingException,Exception
    {
        String strSqlStatement = "";
        DBPrpDcode dbPrpDcode = new DBPrpDcode();

        strSqlStatement = " SELECT * FROM PrpDcode";
        schemas = dbPrpDcode.findByConditions(strSqlStatement);
    }

    /**
     * Doubles single quotes so a value cannot end its SQL literal early, e.g. a'b becomes a''b.
     * Null is returned as null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }

    /**
     * Results go into a separate BLPrpDcode, so this object's own list is not changed by the call.
     */
    public String getOptionCode(String iCodeType, String iRiskCode) throws UserException, Exception
    {
        String strReturn = "";
        String strWherePart = "";
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;
        iCodeType = escapeQuotes(iCodeType);
        iRiskCode = escapeQuotes(iRiskCode);
        
        // For BusinessNature, code '9' is excluded from the subquery. Other code types keep every
        // code linked to the risk or to '0000'.
        if (iCodeType!=null&&iCodeType.equals("BusinessNature")){
        	strWherePart = new StringBuilder(" codetype = '").append(iCodeType).append("'")
            .append(" AND validstatus = '1'")
            .append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '").append(iCodeType).append("'")
            .append(" AND codecode != '9' AND (riskcode = '").append(iRiskCode).append("'")
            .append(" OR riskcode = '0000'))").toString();
        	
        	// Risk code '0508' is the one case that drops the '0000' alternative, leaving only
        	// codes linked to '0508' itself.
        	if(iRiskCode.equals("0508"))
        	{
        		strWherePart = new StringBuilder(" codetype = '").append(iCodeType).append("'")
                .append(" AND validstatus = '1'")
                .append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '").append(iCodeType).append("'")
                .append(" AND codecode != '9' AND riskcode = '").append(iRiskCode).append("')").toString();
        	} 
        	
        }else{
        strWherePart = new StringBuilder(" codetype = '").append(iCodeType).append("'")
        .append(" AND validstatus = '1'")
        .append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '").append(iCodeType).append("'")
        .append(" AND (riskcode = '").append(iRiskCode).append("'")
        .append(" OR riskcode = '0000'))").toString();
        }
        
        // A limit of 0 skips the count check, so any number of matching rows is loaded.
        blPrpDcode.query(strWherePart,0);

        for (int i=0; i<blPrpDcode.getSize(); i++)
        {
            schema = blPrpDcode.getArr(i);
            // Each row adds code (trimmed), FIELD_SEPARATOR, Chinese name and then
            // GROUP_SEPARATOR, in the order the query returned the rows.
            strReturn = new StringBuilder(String.valueOf(strReturn)).append(schema.getCodeCode().trim()).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(schema.getCodeCName()).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
        }
        // Strips the trailing GROUP_SEPARATOR. With separators "|" and ";", rows (01, A) and (02,
        // B) give "01|A;02|B;", which becomes "01|A;02|B". With no rows the result stays "".
        if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
        {
            strReturn = strReturn.substring(0, strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
        }

        return strReturn;
    }
    /**
     * Works only on BusinessNature codes and filters by code prefix instead of code type. The
     * pattern is the given code followed by exactly two characters, e.g. "1" gives like '1__',
     * which matches three-character codes starting with 1.
     */
    public String getOptionCodenew(String iCodeCode, String iRiskCode) throws UserException, Exception
    {
        String strReturn = "";
        String strWherePart = "";
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;
        iCodeCode = escapeQuotes(iCodeCode);
        iRiskCode = escapeQuotes(iRiskCode);
        
if (iCodeCode==null||"".equals(iCodeCode)){
// With an empty code the pattern is '__', matching any two-character code, and code 'h' is added
// through the OR. This branch does not exclude code '9'.
strWherePart = new StringBuilder(" codetype = 'BusinessNature' AND (codecode like '").append(iCodeCode).append("__'")
.append("  or codecode ='h' )").append(" AND validstatus = '1'")
.append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'BusinessNature'")
.append(" AND (riskcode = '").append(iRiskCode).append("'")
.append(" OR riskcode = '0000'))").toString();

// As in getOptionCode, risk code '0508' keeps only codes linked to '0508' and drops '0000'.
if(iRiskCode.equals("0508"))
{
	strWherePart = new StringBuilder(" codetype = 'BusinessNature' AND (codecode like '").append(iCodeCode).append("__'")
    .append("  or codecode ='h' )").append(" AND validstatus = '1'")
    .append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'BusinessNature'")
    .append(" AND riskcode = '").append(iRiskCode).append("')").toString();
} 
	
}else{        
	// A non-empty prefix also excludes code '9' and accepts codes linked to the risk or to '0000'.
	strWherePart = new StringBuilder(" codetype = 'BusinessNature' AND codecode like '").append(iCodeCode).append("__'")
	.append(" AND validstatus = '1'").append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'BusinessNature'")
	.append(" AND codecode != '9' AND (riskcode = '").append(iRiskCode).append("'")
	.append(" OR riskcode = '0000'))").toString();
	
	if(iRiskCode.equals("0508"))
	{
		strWherePart = new StringBuilder(" codetype = 'BusinessNature' AND codecode like '").append(iCodeCode).append("__'")
    .append(" AND validstatus = '1'")
    .append(" AND codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'BusinessNature'")
    .append(" AND codecode != '9' AND riskcode = '").append(iRiskCode).append("')").toString();
	} 
}
        // No limit is applied. The string is assembled the same way as in getOptionCode.
        blPrpDcode.query(strWherePart,0);

        for (int i=0; i<blPrpDcode.getSize(); i++)
        {
            schema = blPrpDcode.getArr(i);
            strReturn = new StringBuilder(String.valueOf(strReturn)).append(schema.getCodeCode().trim()).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(schema.getCodeCName()).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
        }
        if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
        {
            strReturn = strReturn.substring(0, strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
        }

        return strReturn;
    }

    /**
     * Stricter than getOptionCode: only codes linked to exactly this risk code count, with no
     * '0000' alternative and no code excluded.
     */
    public String getOptionCodeSelf(String iCodeType, String iRiskCode) throws UserException, Exception
    {
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;
        String strWherePart = "", strReturn = "";
        iCodeType = escapeQuotes(iCodeType);
        iRiskCode = escapeQuotes(iRiskCode);

        strWherePart = new StringBuilder("CodeType='").append(iCodeType).append("'")
                                    .append(" AND ValidStatus='1'")
                                    .append(" AND CodeCode IN")
                                    .append(" (SELECT CodeCode FROM PrpDcodeRisk")
                                    .append("  WHERE CodeType='").append(iCodeType).append("'")
                                    .append("  AND RiskCode='").append(iRiskCode).append("')").toString();


        blPrpDcode.query(strWherePart,0);

        for (int i=0; i<blPrpDcode.getSize(); i++)
        {
            schema = blPrpDcode.getArr(i);
            strReturn = new StringBuilder(String.valueOf(strReturn)).append(schema.getCodeCode().trim()).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(schema.getCodeCName()).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
        }
        if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
        {
            strReturn = strReturn.substring(0, strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
        }

        return strReturn;
    }
    /**
     * Narrows to one code value, so the result is normally a single "code, FIELD_SEPARATOR, name"
     * pair, or "" when nothing matches. A code linked to the risk or to '0000' both qualify.
     */
    public String getOptionNamebyCode(String iCodeType, String iRiskCode,String icodecode) throws UserException, Exception
    {
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;
        String strWherePart = "", strReturn = "";
        iCodeType = escapeQuotes(iCodeType);
        iRiskCode = escapeQuotes(iRiskCode);
        icodecode = escapeQuotes(icodecode);

        strWherePart = new StringBuilder("CodeType='").append(iCodeType).append("'")
                                    .append(" AND codecode='").append(icodecode).append("'")
                                    .append(" AND ValidStatus='1'")
                                    .append(" AND CodeCode IN")
                                    .append(" (SELECT CodeCode FROM PrpDcodeRisk")
                                    .append("  WHERE CodeType='").append(iCodeType).append("'")
                                    .append("  AND (RiskCode='").append(iRiskCode).append("' or RiskCode='0000') )").toString();
        


        blPrpDcode.query(strWherePart,0);

        for (int i=0; i<blPrpDcode.getSize(); i++)
        {
            schema = blPrpDcode.getArr(i);
            strReturn = new StringBuilder(String.valueOf(strReturn)).append(schema.getCodeCode().trim()).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(schema.getCodeCName()).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
        }
        if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
        {
            strReturn = strReturn.substring(0, strReturn.length()-SysConfig.getProperty("GROUP_SEPARATOR").length());
        }

        return strReturn;
    }
    /**
     * An empty code returns "" without a lookup. Otherwise getInfo loads the row for this type and
     * code.
     */
    public String translateCode(String iCodeType,String iCodeCode,boolean isChinese) throws UserException, Exception
    {
      if (iCodeCode.equals("")) return "";
      DBPrpDcode db = new DBPrpDcode();
      db.getInfo(iCodeType,iCodeCode);
      if (isChinese)
        return db.getCodeCName();
      else
      {
        // When the English name is null or empty, the Chinese name is returned instead, so
        // non-Chinese callers still get some text.
        if (db.getCodeEName()==null||db.getCodeEName().equals(""))
          return db.getCodeCName();
        else
          return db.getCodeEName();
      }
    }
    /**
     * The reverse of translateCode: finds the code for a valid Chinese name under a code type and
     * risk code. It returns "99" when the name is empty or nothing matches.
     */
    public String translateName(String iCodeType,String iCodeCname,String iRiskCode) throws UserException, Exception
    {
      if (iCodeCname.equals("")) return "99";
      iCodeType = escapeQuotes(iCodeType);
      iRiskCode = escapeQuotes(iRiskCode);
      iCodeCname = escapeQuotes(iCodeCname);
      String strCodeCode = "";
      String strSQL = new StringBuilder("select a.codecode,a.codecname from prpdcode a,prpdcoderisk b where a.codetype=b.codetype ")
                                                .append(" and a.codecode=b.codecode and a.codetype= '").append(iCodeType).append("' and b.riskcode= '").append(iRiskCode)
                                                .append("' and a.codecname= '").append(iCodeCname).append("' and a.ValidStatus='1'").toString();

      DBPrpDcode dbPrpDcode = new DBPrpDcode();
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try
      {
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read; any further rows with the same name are ignored.
        if(resultSet.next())
        {
            dbPrpDcode.setCodeCode(resultSet.getString("codeCode"));
            dbPrpDcode.setCodeCName(resultSet.getString("codeCName"));
        }
        resultSet.close();
        dbpool.close();
      }
      catch (Exception e)
      {
        dbpool.close();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
      // A code that was never set, or is null or empty, becomes "99", the same result as an empty
      // name.
      strCodeCode = dbPrpDcode.getCodeCode();
      if (strCodeCode==null || strCodeCode.equals(""))
        strCodeCode="99";
      return strCodeCode;
    }
    
/**
 * Takes comma-separated code types and codes and returns the matching Chinese names joined by
 * commas. Quotes are escaped before the split, so each piece keeps its doubled quotes.
 */
public String translateMultipleCode(String iCodeType,String iCodeCode) throws UserException, Exception
    {
      if (iCodeCode.equals("")) return "";
      DBPrpDcode db=new DBPrpDcode();
      iCodeType = escapeQuotes(iCodeType);
      iCodeCode = escapeQuotes(iCodeCode);
      
      //codeType 操作
      String[] codeType=iCodeType.split(",");
      // Wraps each piece in quotes for an IN list, e.g. "A,B" becomes 'A','B'. A single value
      // gives one quoted item.
      String codeTypeTmp="";
      for(int i=0;i<codeType.length;i++){
    	  if(i==0){
    		  codeTypeTmp=new StringBuilder(String.valueOf(codeTypeTmp)).append("'").append(codeType[i]).append("'").toString();
    	  }
    	  else{
    		  codeTypeTmp=new StringBuilder(String.valueOf(codeTypeTmp)).append(",").append("'").append(codeType[i]).append("'").toString();
    	  }
      }
      
      //codeCode 操作
      String[] codeCode=iCodeCode.split(",");
      String codeCodeTmp="";
      for(int i=0;i<codeCode.length;i++){
    	  if(i==0){
    		  codeCodeTmp=new StringBuilder(String.valueOf(codeCodeTmp)).append("'").append(codeCode[i]).append("'").toString();
    	  }
    	  else{
    		  codeCodeTmp=new StringBuilder(String.valueOf(codeCodeTmp)).append(",").append("'").append(codeCode[i]).append("'").toString();
    	  }
      }
      
      // Any listed type is paired with any listed code, so names come from every matching (type,
      // code) combination. The query filters on neither validity nor risk.
      String strSQL = new StringBuilder("select * from prpdcode where codetype in (")
    	  										.append(codeTypeTmp).append(") and codecode in (")
    	  										.append(codeCodeTmp).append(")").toString();
      Vector vector=db.findByConditions(strSQL);
      
      //转为schemas数组
      Object[] o=vector.toArray();
      //schemas 操作
      String codeCNameTmp="";
      
      // Names are joined in the order the query returns them, which need not follow the input
      // order. No match gives "".
      for(int i=0;i<o.length;i++){
    	  if(i==0){
    		  codeCNameTmp=new StringBuilder(String.valueOf(codeCNameTmp)).append(((PrpDcodeSchema)o[i]).getCodeCName()).toString();
    	  }
    	  else{
    		  codeCNameTmp=new StringBuilder(String.valueOf(codeCNameTmp)).append(",").append(((PrpDcodeSchema)o[i]).getCodeCName()).toString();
    	  }
      }
      return codeCNameTmp;

    }

/**
 * An empty code type returns "" without a lookup. Otherwise the flag comes from the row getInfo
 * loads for this type and code.
 */
public String getCodeFlag(String codeType,String codeCode) throws Exception
{
	String codeFlag = "";

    if (codeType.equals("")) return "";
    DBPrpDcode db = new DBPrpDcode();
    db.getInfo(codeType,codeCode);
    codeFlag = db.getFlag();
    return codeFlag;
 }

}
