/*
 * Holds PrpDcustomer rows loaded from the database and creates customers with generated codes.
 * query checks a row-count limit before loading, while findByCondition loads with no limit; both
 * replace the list. apply derives the next customer code from the largest existing code with the
 * same prefix. addCustomer calls apply, copies fields from the given schema and inserts the row
 * through a call that takes no DbPool, printing timestamps around each stage.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.dbsvr.DBPrpDcustomer;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 该业务逻辑操作类提供对以下业务表进行操作（更新、查询）。
 * 其中：DBPrpDcustomer:相应数据库表的操作类
 *
 * 实现方法：初始化（initArr）、查询（query、findByCondition）、生成客户代码（apply）、新增客户（addCustomer）
 * 主要的公共变量:schemas为表结构Schema的Vector类
 *
 */
public class BLPrpDcustomer {

    // 声明一个变量schemas以存放对象数组
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpDcustomer() { }

    /**
     * 初始化
     * @exception Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 定义方法setArr
     * @param iPrpDcustomerSchema 设置数组值
     * @exception Exception
     */
    public void setArr(PrpDcustomerSchema iPrpDcustomerSchema) throws Exception {
        try {
            schemas.add(iPrpDcustomerSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getArr
     * @param index (待返回的数组序列)
     * @return PrpDcustomerSchema
     * @exception Exception
     */
    public PrpDcustomerSchema getArr(int index) throws Exception {
        PrpDcustomerSchema prpDcustomerSchema = null;
        try {
            prpDcustomerSchema = (PrpDcustomerSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDcustomerSchema;
    }

    /**
     * 定义方法remove
     * @param index
     * @exception Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getSize
     * @return int
     * @exception Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 定义方法query - 外部调用为了防止不规则sql语句使用配置的默认上限
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void query(String iWherePart) throws UserException, Exception {

        // The limit is the trimmed QUERY_LIMIT_COUNT setting. A non-integer throws
        // NumberFormatException, and 0 or less disables the count check.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数
     * @param String iWherePart (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        // Counting before initArr means a limit breach throws UserException and keeps the old
        // list.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

        //增加限制
        if (iLimitCount > 0 && dbPrpDcustomer.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDcustomer.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDcustomer WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDcustomer.findByConditions(strSqlStatement);
    }

    /**
     * 定义方法findByCondition
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void findByCondition(String iWherePart) throws UserException, Exception {

        // Same SELECT as query but with no count check, so any number of rows is loaded into the
        // list.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDcustomer WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDcustomer.findByConditions(strSqlStatement);
    }

    /**
     * 定义方法apply
     *
     * @param String iCustomerType
     * @param String iMakeCom
     * @exception  Exception
     */
    public String apply(String iCustomerType, String iMakeCom) throws UserException, Exception {
    	//当前最大流水号
	    String strMaxNo = "";
	    // SUBSTR from position 8 skips the one-character type prefix and the six-character company
	    // part, leaving the serial. MAX compares whole codes as strings within the LIKE prefix.
	    String strWherePart = "SELECT SUBSTR(MAX(CUSTOMERCODE),8) AS MAXNO FROM PRPDCUSTOMER WHERE ";
	    //最大客户代码
	    String strCustomerCode = "";
            
            // Type "1" uses prefix "5" and any other type uses "0", followed by the first six
            // characters of the trimmed iMakeCom. A null type, or an iMakeCom shorter than six
            // characters, throws.
            if (iCustomerType.equals("1"))
		strWherePart += "CUSTOMERCODE LIKE '5" + escapeQuote(iMakeCom.trim().substring(0,6)) + "%'";
				
            else
		strWherePart += "CUSTOMERCODE LIKE '0" + escapeQuote(iMakeCom.trim().substring(0,6)) + "%'";

			//初始化
            DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
            //调用取最大客户代码函数
		strMaxNo = dbPrpDcustomer.findMaxNo(strWherePart);
		
		//生成当前的客户代码
		if ("".equals(strMaxNo) || strMaxNo == null){
			
			// When no code has this prefix, the serial starts at 000000001. For example, type "1"
			// with company "310102" gives "5310102000000001".
			if (iCustomerType.equals("1"))			        
			    strCustomerCode = "5" + iMakeCom.trim().substring(0,6) + "000000001";
			else
			    strCustomerCode = "0" + iMakeCom.trim().substring(0,6) + "000000001";

			return strCustomerCode;
		}

		else{
			// The serial is parsed, incremented and left-padded with zeros to nine digits, so
			// "000000041" becomes 42 and then "000000042". A serial of 999999999 becomes
			// 1000000000 with no padding, and a non-numeric tail throws NumberFormatException.
			int intcode=Integer.parseInt(strMaxNo);
			intcode++;
			String strcode=intcode+"";
			int intlimit=9-strcode.length();
	
			for(int i=0;i<intlimit;i++)
			    strcode="0"+strcode;
			
			if (iCustomerType.equals("1")) {
			    strCustomerCode = "5" + iMakeCom.trim().substring(0,6) + strcode;
			    return strCustomerCode;
			}
			else{
			    strCustomerCode = "0" + iMakeCom.trim().substring(0,6) + strcode;
			    return strCustomerCode;
			}
		}
    }


    /**
     * 定义方法addCustomer
     *
     * @param PrpDcustomerSchema iPrpDcustomerSchema
     * @param String iMakeCom
     * @exception Exception
     */
    public String addCustomer(PrpDcustomerSchema iPrpDcustomerSchema, String iMakeCom) throws UserException, Exception {
        DateTime currentTime = new DateTime();
        System.out.println("-1-current=" + currentTime.current());
        // The code comes from the schema's customer type and iMakeCom before anything is inserted;
        // the schema's own customer code is not read.
        String strCustomerCode = this.apply(iPrpDcustomerSchema.getCustomerType(), iMakeCom);
        System.out.println("-7-current=" + currentTime.current());
        //创建数据库表操作对象
        DBPrpDcustomer dbPrpDcustomer = new DBPrpDcustomer();
        // The same type passed to apply is stored, so the code's "5" or "0" prefix matches the
        // stored type.
        dbPrpDcustomer.setCustomerType(iPrpDcustomerSchema.getCustomerType());
        dbPrpDcustomer.setCustomerCode(strCustomerCode);
        dbPrpDcustomer.setShortHandCode(iPrpDcustomerSchema.getShortHandCode());
        dbPrpDcustomer.setCustomerCName(iPrpDcustomerSchema.getCustomerCName());
        dbPrpDcustomer.setCustomerEName(iPrpDcustomerSchema.getCustomerEName());
        dbPrpDcustomer.setAddressCName(iPrpDcustomerSchema.getAddressCName());
        dbPrpDcustomer.setAddressEName(iPrpDcustomerSchema.getAddressEName());
        dbPrpDcustomer.setOrganizeCode(iPrpDcustomerSchema.getOrganizeCode());
    	  dbPrpDcustomer.setBlackState(iPrpDcustomerSchema.getBlackState());
    	  dbPrpDcustomer.setCustomerFlag(iPrpDcustomerSchema.getCustomerFlag());
    	  dbPrpDcustomer.setValidStatus(iPrpDcustomerSchema.getValidStatus());
        System.out.println("-8-current=" + currentTime.current());
        // insert() is called without a DbPool, so this write belongs to no transaction opened by
        // this class.
        dbPrpDcustomer.insert();
        System.out.println("-9-current=" + currentTime.current());

        return strCustomerCode;
    }

    /**
     * Doubling single quotes keeps a value inside its SQL string literal; null is returned as
     * null.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * 定义方法main
     * @param String[] args
     */
    public static void main(String[] args) {
    }
}
