/*
 * Business logic for rows of the PrpDcode code table. query fills an in-memory Vector of
 * PrpDcodeSchema rows through DBPrpDcode, and setArr, getArr, remove and getSize read or change
 * that list. The option-code methods build a WHERE clause from a code type and a risk code, run it
 * on a fresh BLPrpDcode with no row limit, and hand that instance to renderOptionCode, which joins
 * each code and its Chinese name into one delimited string. The translation helpers map a code to
 * its name, a name to its code, or a code to its newer code; the last of these is cached per code
 * type in map. Text parameters are put inside quoted SQL literals after escapeLiteral or
 * escapeQuotes doubles their single quotes, but a where-clause passed straight to query or
 * translateNameForUnit is used exactly as given.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * 类、接口功能介绍： 代码表对应业务逻辑类
 */

public class BLPrpDcode
{
    //存放PrpDcode对象的Vector
    private Vector schemas = new Vector();

    /**
     * Cache used by getNewCodeCode. It maps a code type to a HashMap from codeCode to that row's
     * PrpDcodeSchema. A type is loaded once and then never refreshed or removed while this object
     * lives, so later changes to the table are not seen through the cache.
     */
    private Map map = new HashMap();

    public  BLPrpDcode()
    {
    }

    /**
     * 功能介绍： 初始化arr向量
     * 输入参数： 无
     * 输出参数： 无
     */
    public void initArr() throws java.lang.Exception
    {
        //初始化Vector向量
        schemas = new Vector();
    }

    /**
     * 功能介绍： 添加一条记录
     * 输入参数： PrpDcodeSchema：
     * 输出参数： 无
     */
    public void setArr(PrpDcodeSchema iPrpDcodeSchema) throws java.lang.Exception
    {
        try
        {
            //将对象加入schemas
            schemas.add(iPrpDcodeSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 功能介绍： 获得指定下标记录对象记录
     * 输入参数： 索引号
     * 输出参数： 无
     * 返回值：成功PrpDcode对象记录
     */
    public PrpDcodeSchema getArr(int index) throws java.lang.Exception
    {
        PrpDcodeSchema prpDcodeSchema = null;
        try
        {
            //获取Vector中索引为index的对象
            prpDcodeSchema = (PrpDcodeSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDcodeSchema;
    }

    /**
     * 功能描述：删除指定记录
     * 输入参数：index
     * 输出参数：无
     */
    public void remove(int index) throws java.lang.Exception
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

    /**
     * 功能描述：返回当前的数据个数
     * 输入参数：无
     * 输出参数：无
     * 返回值 :PrpDcode数据对象集个数
     */
    public int getSize() throws java.lang.Exception
    {
        return schemas.size();
    }

    /**
     * 功能介绍： 查询方法
     * 输入参数： 查询条件
     * 输出参数： 无
     * 返回值：成功PrpDcode对象集
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        //iLimitCount设置为缺省值
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能介绍： 查询方法
     * 输入参数： 查询条件,限制条数
     * 输出参数： 无
     * 返回值：成功PrpDcode对象集
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        // A single DBPrpDcode serves both the count check and the fetch, and both use the same
        // iWherePart.
        DBPrpDcode dbPrpDcode = new DBPrpDcode();

        //根据传入的Where部分Sql语句 判断查询结果是否超出了规定的范围
        if (iLimitCount > 0)
        {
            // The count runs before any rows are read. With a limit of 500 and 501 matching rows,
            // the method throws, and schemas keeps its previous contents because initArr has not
            // run yet. A limit of zero or less skips the check, which is how the option-code
            // methods load every match.
            if (dbPrpDcode.getCount(iWherePart) > iLimitCount)
            {
                // The UserException carries codes -98 and -1003 and names this method as its
                // source.
                throw new UserException(-98, -1003, "BLPrpDcode.query");
            }
        }
        //初始化Vector向量
        initArr();
        //取得对应该表的查询SQL语句
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcode WHERE ").append(iWherePart).toString();
        //执行查询方法
        schemas = dbPrpDcode.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }

    /**
     * 功能介绍:返回OptionCode字符串(t1|控件1§t2|控件2§t3|控件3...)
     * 输入参数: iCodeType,iRiskCode
     * 输出参数: OptionCode
     * 返回值:成功返回OptionCode字符串
     */
    public String getOptionCode(String iCodeType, String iRiskCode) throws UserException, Exception
    {
        String strWherePart = "";

        // A separate instance runs the query, so the schemas list of this object is left as it
        // was.
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;

        // Default filter: active codes of the given type that prpdcoderisk links either to this
        // risk code or to risk code '0000'. For type X and risk 1234, a code linked only to 0000
        // still qualifies.
        strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' AND " +
                "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '" + escapeLiteral(iCodeType) + "' " +
                "AND (riskcode = '" + escapeLiteral(iRiskCode) + "' OR riskcode = '0000'))";

        // Each check below narrows the filter for one type/risk pair by dropping the '0000'
        // alternative, and the type names differ, so at most one check applies. iCodeType must not
        // be null, because equals is called on it.
        if (iCodeType.equals("InsuredNature"))
        {
            if (iRiskCode.equals("0701") || iRiskCode.equals("0801") || iRiskCode.equals("0802"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' AND " +
                        "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '" + escapeLiteral(iCodeType) + "' " +
                        "AND riskcode = '" + escapeLiteral(iRiskCode) + "')";
            }
        }
        // BusinessNature, ArticleType and BusinessType1 are narrowed in the same way for risk 2801
        // only.
        if (iCodeType.equals("BusinessNature"))
        {
            if (iRiskCode.equals("2801"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' AND " +
                        "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '" + escapeLiteral(iCodeType) + "' " +
                        "AND riskcode = '" + escapeLiteral(iRiskCode) + "')";
            }
        }
        if (iCodeType.equals("ArticleType"))
        {
            if (iRiskCode.equals("2801"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' AND " +
                        "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '" + escapeLiteral(iCodeType) + "' " +
                        "AND riskcode = '" + escapeLiteral(iRiskCode) + "')";
            }
        }
        if (iCodeType.equals("BusinessType1"))
        {
            if (iRiskCode.equals("2801"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' AND " +
                        "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = '" + escapeLiteral(iCodeType) + "' " +
                        "AND riskcode = '" + escapeLiteral(iRiskCode) + "')";
            }
        }
        // For RiskLevel under risk 2703, the prpdcoderisk link is not consulted at all; the result
        // is only the active code '4' of that type, if it exists.
        if (iCodeType.equals("RiskLevel"))
        {
            if (iRiskCode.equals("2703"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' AND validstatus = '1' and codecode = '4'";
            }
        }
        // A limit of 0 turns off the count check, so every matching row is loaded however many
        // there are.
        blPrpDcode.query(strWherePart, 0);

        return renderOptionCode(blPrpDcode);
    }

    /**
     * 功能介绍:返回OptionCode字符串(t1|控件1§t2|控件2§t3|控件3...)
     * 输入参数: iCodeType,iRiskCode, hpFlag
     * 输出参数: OptionCode
     * 返回值:成功返回OptionCode字符串
     */
    public String getOptionCode(String iCodeType, String iRiskCode, int hpFlag) throws UserException, Exception
    {
        String strWherePart = "";

        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;

        // This method queries only the PolicyType code type. hpFlag 1 keeps H23, I27, Q1 and E1;
        // hpFlag 2 keeps H24, I28, Q2 and E2; any other value keeps every PolicyType code except
        // those eight. The three results therefore never share a code, and each is still limited
        // to this risk code or '0000'.
        if (hpFlag == 1)
        {
            strWherePart = " codetype = 'PolicyType' AND validstatus = '1' AND " +
                    "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'PolicyType' " +
                    "and codecode in ('H23', 'I27', 'Q1', 'E1') " +
                    "AND (riskcode = '" + escapeLiteral(iRiskCode) + "' OR riskcode = '0000'))";
        }
        else if (hpFlag == 2)
        {
            strWherePart = " codetype = 'PolicyType' AND validstatus = '1' AND " +
                    "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'PolicyType' " +
                    "and codecode in ('H24', 'I28', 'Q2', 'E2') " +
                    "AND (riskcode = '" + escapeLiteral(iRiskCode) + "' OR riskcode = '0000'))";
        }
        else
        {
            strWherePart = " codetype = 'PolicyType' AND validstatus = '1' AND " +
                    "codecode in (SELECT codecode FROM prpdcoderisk WHERE codetype = 'PolicyType' " +
                    "AND (riskcode = '" + escapeLiteral(iRiskCode) + "' OR riskcode = '0000'))" +
                    "AND codecode not in('H23', 'I27', 'H24', 'I28', 'Q1', 'E1', 'Q2', 'E2')";
        }
        blPrpDcode.query(strWherePart, 0);

        return renderOptionCode(blPrpDcode);
    }
    /**
     * 功能介绍:翻译单位,由于单位的代码是用唯一字段翻译的
     * 输入参数: strSQL
     * 输出参数:返回CodeCName
     * 返回值:成功返回CodeCName
     */
    public String translateNameForUnit(String wherePart) throws UserException, Exception
    {
        // Returns the codecname of the first row that matches the raw wherePart. It returns an
        // empty string when nothing matches or the name is null.
        String strCodecname = "";
        // wherePart is appended unchanged, so the caller must pass a complete condition with its
        // values already escaped.
        String strSQL = new StringBuilder("select codecname from prpdcode where ").append(wherePart).toString();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        // The method opens its own connection on the DDCCDATASOURCE data source instead of using
        // the DBPrpDcode query methods.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        //打开数据库连接
        dbpool.open(strDataSource);


        try
        {
            // 执行目标SQL语句
            ResultSet resultSet = dbpool.query(strSQL);

            // Only the first row is read; any further matches are ignored.
            if (resultSet.next())
            {
                // The DBPrpDcode instance only carries the name out of the try block; a missed
                // match leaves whatever getCodeCName returns on a fresh instance.
                dbPrpDcode.setCodeCName(resultSet.getString("codeCName"));
            }
            resultSet.close();
            dbpool.close();
        }
        catch (Exception ue)
        {
            dbpool.close();
            throw ue;
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }

        strCodecname = dbPrpDcode.getCodeCName();
        // A null name and an empty name both come back as an empty string.
        if (strCodecname == null || strCodecname.equals(""))
        {
            strCodecname = "";
        }
        return strCodecname;
    }

    /**
     * 功能描述：将从数据库中取出的当前业务逻辑对象组成Option代码串
     *           所用的分隔符，取自属性文件.
     * 输入参数：选项 集
     * 输出参数：无
     */
    private static String escapeLiteral(String value)
    {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
        // O'Neil becomes O''Neil. null is returned as null, and string concatenation then writes
        // it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Walks the rows of the given instance in list order. For each row it appends the trimmed
     * code, FIELD_SEPARATOR, the Chinese name and GROUP_SEPARATOR, and at the end it cuts off the
     * final GROUP_SEPARATOR. With separators F and G, the rows (A, Alpha) and (B, Beta) give
     * AFAlphaGBFBeta.
     */
    private String renderOptionCode(BLPrpDcode blPrpDcode) throws java.lang.Exception, UserException
    {
        String strReturn = "";
        PrpDcodeSchema schema = null;

        for (int i = 0; i < blPrpDcode.getSize(); i++)
        {
            schema = blPrpDcode.getArr(i);
            strReturn = (strReturn + schema.getCodeCode().trim() + SysConfig.getProperty("FIELD_SEPARATOR")
                    + schema.getCodeCName() + SysConfig.getProperty("GROUP_SEPARATOR"));
        }
        // The trailing separator is removed by its length only when one was appended; with no rows
        // the result stays an empty string. Both separators are read from SysConfig each time they
        // are used.
        if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
        {
            strReturn = strReturn.substring(0, (strReturn.length()) - (SysConfig.getProperty("GROUP_SEPARATOR")).length());
        }

        return strReturn;
    }

    /**
     * 功能介绍:返回OptionSelf字符串(Code1|控件1§Code2|控件2§Code3|控件3...)
     * 输入参数: iCodeType,iRiskCode
     * 输出参数: OptionSelf
     * 返回值:成功返回OptionSelf字符串
     */
    public String getOptionCodeSelf(String iCodeType, String iRiskCode) throws UserException, Exception
    {
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        String strWherePart = "";

        // Unlike getOptionCode, only codes linked to exactly this risk code qualify; links to risk
        // code '0000' are not included.
        strWherePart = "CodeType='" + escapeLiteral(iCodeType) + "'" +
                " AND ValidStatus='1'" +
                " AND CodeCode IN" +
                " (SELECT CodeCode FROM PrpDcodeRisk" +
                "  WHERE CodeType='" + escapeLiteral(iCodeType) + "'" +
                "  AND RiskCode='" + escapeLiteral(iRiskCode) + "')";

        blPrpDcode.query(strWherePart, 0);
        return renderOptionCode(blPrpDcode);
    }

    /**
     * 功能介绍:由Code翻译出Name, 参数为分别为：代码类型，代码代码，是否为汉语
     * 输入参数: iCodeType, iCodeCode, isChinese
     * 输出参数: CodeCName 或 CodeEName
     */
    public String translateCode(String iCodeType, String iCodeCode, boolean isChinese) throws UserException, Exception
    {
        // A null or empty code returns an empty string without touching the database.
        if (iCodeCode == null || iCodeCode.equals(""))
        {
            return "";
        }

        DBPrpDcode db = new DBPrpDcode();
        // getInfo loads the record for this type and code into db; the names below are read from
        // it.
        db.getInfo(iCodeType, iCodeCode);
        if (isChinese)
        {
            return db.getCodeCName();
        }
        else
        {
            // English was requested but the English name is null or empty, so the Chinese name is
            // used instead.
            if (db.getCodeEName() == null || db.getCodeEName().equals(""))
            {
                return db.getCodeCName();
            }
            else
            {
                return db.getCodeEName();
            }
        }
    }

    /**
     * 功能介绍:由Name翻译出Code, 参数为分别为：代码类型,代码名称,险类
     * 输入参数: iCodeType,iCodeCname,iRiskCode
     * 输出参数: CodeCode
     */
    public String translateName(String iCodeType, String iCodeCname,String iRiskCode) throws UserException, Exception
    {
        // An empty name returns "99" at once. iCodeCname must not be null, because equals is
        // called on it.
        if(iCodeCname.equals(""))
        {
            return "99";
        }
    	String strCodeCode = "";

    	// Joins prpdcode to prpdcoderisk on type and code. It requires this exact risk code, an
    	// exact match on the Chinese name and ValidStatus '1'; links to risk code '0000' do not
    	// count here.
    	String strSQL = new StringBuilder("select a.codecode,a.codecname from prpdcode a,prpdcoderisk b where a.codetype=b.codetype ").append(" and a.codecode=b.codecode and a.codetype= '").append(escapeLiteral(iCodeType))
        								  .append("' and b.riskcode= '").append(escapeLiteral(iRiskCode)).append("' and a.codecname= '").append(escapeLiteral(iCodeCname)).append("' and a.ValidStatus='1'").toString();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        //打开数据库连接
        dbpool.open(strDataSource);


        try
        {
            // 执行目标SQL语句
            ResultSet resultSet = dbpool.query(strSQL);

            // When several codes share the same name, only the first row returned is used.
            if (resultSet.next())
            {
                dbPrpDcode.setCodeCode(resultSet.getString("codeCode"));
                dbPrpDcode.setCodeCName(resultSet.getString("codeCName"));
            }
            resultSet.close();
            dbpool.close();
        }
        catch (Exception ue)
        {
            dbpool.close();
            throw ue;
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }

        strCodeCode = dbPrpDcode.getCodeCode();
    	// No match, a null code and an empty code all return "99", the same value as for an empty
    	// name.
    	if(strCodeCode == null || strCodeCode.equals(""))
    	{
    		strCodeCode = "99";
    	}
    	return strCodeCode;
    }

    /**
     * 功能描述：根据传来的代码代码类型、代码代码得到代码标志(Flag)
     * 输入参数：代码代码类型、代码代码
     * 输出参数：代码标志
     */
    public String getCodeFlag(String codeType, String codeCode) throws Exception
    {
        String codeFlag = "";

        // An empty codeType returns an empty string; a null codeType throws NullPointerException
        // at this equals call.
        if (codeType.equals(""))
        {
            return "";
        }

        DBPrpDcode db = new DBPrpDcode();
        // The flag is read from the record that getInfo loaded for this type and code.
        db.getInfo(codeType, codeCode);

        return db.getFlag();
    }
    
    /**
     * 功能描述：根据机构编号得到机构名称
     * 输入参数：机构编号
     * 输出参数：机构名称
     */
    public String getComName(String strComCode) throws Exception
    {
        String strComName = "";
        
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        // Returns the Chinese name of the first matching company, or an empty string when no
        // company matches.
        blPrpDcompany.query("comcode = '" + escapeLiteral(strComCode) + "'");
        if (blPrpDcompany.getSize() > 0)
        {
        	strComName = blPrpDcompany.getArr(0).getComCName();
        }
        return strComName;
    }
    
    /**
     * 功能描述：根据用户代码得到用户名称
     * 输入参数：用户代码
     * 输出参数：用户名称
     */
    public String getUserName(String strUserCode) throws Exception
    {
        String strUserName = "";
        
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        // Same pattern as getComName, but for users: the name of the first match, or an empty
        // string.
        blPrpDuser.query("userCode = '" + escapeLiteral(strUserCode) + "'");
        if (blPrpDuser.getSize() > 0)
        {
        	strUserName = blPrpDuser.getArr(0).getUserName();
        }
        return strUserName;
    }

    /**
     * 功能描述：根据代理人代码得到代理人名称
     * 输入参数：代理人代码
     * 输出参数：代理人名称
     */
    public String getAgentName(String strAgentCode) throws Exception
    {
        String strAgentName = "";
        
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        // Same pattern again for agents: the name of the first match, or an empty string.
        blPrpDagent.query("agentCode = '" + escapeLiteral(strAgentCode) + "'");
        if (blPrpDagent.getSize() > 0)
        {
        	strAgentName = blPrpDagent.getArr(0).getAgentName();
        }
        return strAgentName;
    }

    /**
     * 功能介绍:返回OptionCode字符串(t1|控件1§t2|控件2§t3|控件3...)
     * 输入参数: iCodeType,iRiskCode,iFlag
     * 输出参数: OptionCode
     * 返回值:成功返回OptionCode字符串
     */
    public String getOptionCode(String iCodeType, String iRiskCode,String iFlag) throws UserException, Exception
    {
        String strWherePart = "";

        BLPrpDcode blPrpDcode = new BLPrpDcode();
        PrpDcodeSchema schema = null;

        // Same shape as the two-argument getOptionCode, plus a filter on the flag column. Here
        // only the InsuredNature case for risks 0701, 0801 and 0802 drops the '0000' alternative.
        strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' and validstatus = '1' and flag='"+escapeLiteral(iFlag)+"' and " +
                       "codecode in (select codecode from prpdcoderisk where codetype = '" + escapeLiteral(iCodeType) + "' " +
                       "and (riskcode = '" + escapeLiteral(iRiskCode) + "' or riskcode = '0000'))";

        if (iCodeType.equals("InsuredNature"))
        {
            if (iRiskCode.equals("0701") || iRiskCode.equals("0801") || iRiskCode.equals("0802"))
            {
                strWherePart = " codetype = '" + escapeLiteral(iCodeType) + "' and validstatus = '1' and flag='"+escapeLiteral(iFlag)+"' and " +
                               "codecode in (select codecode from prpdcoderisk where codetype = '" + escapeLiteral(iCodeType) + "' " +
                               "and riskcode = '" + escapeLiteral(iRiskCode) + "')";
            }
        }

        blPrpDcode.query(strWherePart, 0);

        return renderOptionCode(blPrpDcode);
    }
    /**
     * 功能介绍:根据老的代码取得相应的新代码
     * 输入参数:iCodeType,iCodeCode
     * 输出参数:新的代码
     * 返回值:成功返回NewCodeCode字符串
     */
	public String getNewCodeCode(String iCodeType, String iCodeCode) throws UserException,Exception {
		int size = 0;
		String strNewCodeCode = "";

		Map tempMap = new HashMap();

		//从缓存获取数据
		PrpDcodeSchema schema = null;

		// The first request for a code type loads all of that type's active rows through
		// this.query, which replaces this object's own schemas list. The rows are then stored in
		// map, keyed by codeCode. Later calls for the same type use only the cache. If two rows
		// share a codeCode, the later one in list order wins.
		if (!map.containsKey(iCodeType)) {
			this.query("CodeType='" + escapeLiteral(iCodeType) + "'" + " AND ValidStatus='1'", 0);

			size = this.getSize();
			for (int i = 0; i < size; i++) {
				tempMap.put(this.getArr(i).getCodeCode(), this.getArr(i));
			}
			map.put(iCodeType, tempMap);

		}
		tempMap = (HashMap) map.get(iCodeType);
		// A code missing from the type returns an empty string; a code that is present returns its
		// getNewCodeCode value unchanged.
		schema = (PrpDcodeSchema) tempMap.get(iCodeCode);

		if (schema != null) {
			strNewCodeCode = schema.getNewCodeCode();
		}

		return strNewCodeCode;
	}

    /**
     * Doubles single quotes in the same way as escapeLiteral; null passes through as null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

/**
 * Takes comma-separated lists of code types and codes, quotes each item to build two IN lists, and
 * returns the Chinese names of the matching rows joined by commas, in the order findByConditions
 * returns them. Types and codes are matched independently, so any listed code under any listed
 * type qualifies. For types "A,B" and codes "1,2" the SQL becomes codetype in ('A','B') and
 * codecode in ('1','2').
 */
public String translateMultipleCode(String iCodeType,String iCodeCode) throws UserException, Exception
    {
      // An empty code list returns an empty string; iCodeCode must not be null.
      if (iCodeCode.equals("")) return "";
      DBPrpDcode db=new DBPrpDcode();
      // Quotes are escaped before the split, so a quote inside an item stays doubled within that
      // item.
      iCodeType = escapeQuotes(iCodeType);
      iCodeCode = escapeQuotes(iCodeCode);
      
      //codeType 操作
      String[] codeType=iCodeType.split(",");
      String codeTypeTmp="";
      // Items are not trimmed, so "A, B" gives ' B' as the second type, with the leading space
      // kept inside the quotes.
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
      
      String strSQL = new StringBuilder("select * from prpdcode where codetype in (")
    	  										.append(codeTypeTmp).append(") and codecode in (")
    	  										.append(codeCodeTmp).append(")").toString();
      Vector vector=db.findByConditions(strSQL);
      
      //转为schemas数组
      Object[] o=vector.toArray();
      //schemas 操作
      String codeCNameTmp="";
      
      // Names are joined in row order. A row with a null Chinese name adds the text null to the
      // result.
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
}
