/*
 * Holds an in-memory list of PrpCengage records and moves it to and from the PrpCengage table.
 * query and getData replace the list with rows fetched through DBPrpCengage. save first rewrites
 * the list with ungroup, which cuts each record's clause text into fixed-width rows and renumbers
 * their line numbers per serial number, and then inserts every row. The overloads without a DbPool
 * open one from the DDCCDATASOURCE setting and close it afterwards, and save and cancel also run
 * inside a transaction. Other helpers copy records from PrpTengage or PrpPengage schemas and read
 * an absolute-deductible value from the loaded clauses.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCengage;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCarExt;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The <code>BLPrpCengage</code> class represents the schema set of
 * PrpCengage.
 *
 */

public class BLPrpCengage {
	/**
	 * Placeholder that getAbsolutelyDeductible returns when no matching clause row is loaded, so
	 * callers compare against it to detect that no deductible is present.
	 */
	public final static String STRING_EMPTY="------";
	/**
	 * Type codes for getAbsolutelyDeductible: AMOUNT formats the clause text as an amount with a 元
	 * suffix, RATE formats it as a percentage, and any other value, DESC included, returns the
	 * text unchanged.
	 */
	public final static String DEDUCTIBLE_TYPE_AMOUNT="AMOUNT";
	public final static String DEDUCTIBLE_TYPE_RATE="RATE";
	public final static String DEDUCTIBLE_TYPE_DESC="DESC";

    private static final Log logger = LogFactory.getLog(BLPrpCengage.class);

    /**PrpCengageSchema记录集*/
    private Vector schemas = new Vector();

    public BLPrpCengage() {
    }

    /**
     * @clear 记录清空
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * @clear 记录添加
     * @throws Exception
     */
    public void setArr(PrpCengageSchema iPrpCengageSchema) throws Exception {
        try{
            schemas.add(iPrpCengageSchema);
        }catch(Exception e){
            throw e;
        }
   	}

    /**
     * 取记录
     * @throws Exception
     *
     */
   	public PrpCengageSchema getArr(int index) throws Exception {
   		PrpCengageSchema PrpCengageTemp = null;
        try{

            PrpCengageTemp = (PrpCengageSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return PrpCengageTemp;
   	}

    /**
     * 记录删除
     * @param index int
     * @throws Exception
     *
     */
    public void remove(int index) throws Exception {
        try{
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 取记录条数
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size() ;
    }

    /**
     * 查询所有的满足条件的纪录，最多查询条目为系统参数里QUERY_LIMIT_COUNT所限定的值
     * @param iWherePart where 语句后的条件字符串
     * @throws Exception
     */

    public void query(String iWherePart) throws UserException,Exception {
        // The cap comes from QUERY_LIMIT_COUNT in SysConfig, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim ()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
        //构造sql语句
        String strSqlStatement = "";
        //调用构造函数生成查询所有字段DB类一个对象
        DBPrpCengage dbPrpCengage = new DBPrpCengage();
        // A limit of 0 or less skips the count query entirely, which is how getData loads every
        // row for a policy. Otherwise a match count above the limit aborts with UserException
        // before any rows are read.
        if(iLimitCount > 0){
            if(dbPrpCengage.getCount(iWherePart) > iLimitCount) throw
                new UserException(-98,-1003,"BLPrpCengage.query");
        }

        // Clearing first means that if findByConditions throws, the object is left with an empty
        // list instead of the previous results.
        initArr();
        // The caller's condition is appended verbatim, so it must already be valid SQL with its
        // literals quoted and escaped.
        strSqlStatement = " SELECT * FROM PrpCengage WHERE " + iWherePart ;
        /** 调用DB类的 findByConditions 方法  */
        schemas = dbPrpCengage.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        query(dbpool,iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim ()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
        //构造sql语句
        String strSqlStatement = "";
        //调用构造函数生成查询所有字段DB类一个对象
        DBPrpCengage dbPrpCengage = new DBPrpCengage();
        if(iLimitCount > 0){
            if(dbPrpCengage.getCount(iWherePart) > iLimitCount) throw
                new UserException(-98,-1003,"BLPrpCengage.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCengage WHERE " + iWherePart ;
        /** 调用DB类的 findByConditions 方法  */
        schemas = dbPrpCengage.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存对象
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        //PrpCengageSchemaSet集合可能为多行，插入前需作ungroup()
        PrpCengageSchema[] arrPrpCengageSchema = this.ungroup();

        DBPrpCengage dbPrpCengage = new DBPrpCengage();

        // The list is replaced by the split rows, so after save the object holds the stored rows
        // with renumbered LineNo values, not the records that were passed in.
        this.initArr();
        for (int i = 0; i < arrPrpCengageSchema.length; i++) {
            this.setArr(arrPrpCengageSchema[i]);
        }
        // Each row is inserted and then passed to updatePrpCengage, and both run on the caller's
        // pool inside whatever transaction it holds.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCengage.setSchema((PrpCengageSchema) schemas.get(i));
            dbPrpCengage.insert(dbpool);
            dbPrpCengage.updatePrpCengage((PrpCengageSchema) schemas.get(i), dbpool);
        }
    }

       /**
        * 保存对象，出错时回滚
        * @throws Exception
        */
    public void save() throws Exception {
        DbPool dbpool = new DbPool ();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        // Begin, save and commit sit inside try so that any failure rolls back the inserts before
        // rethrowing, and finally closes the pool on both paths.
        dbpool.beginTransaction ();
        this.save(dbpool);
        dbpool.commitTransaction ();
        }
        catch(Exception e) {
        	dbpool.rollbackTransaction ();
        	throw e;
        	
        }
        finally{ dbpool.close (); }
    }


    /**
     * 按保单号删除特约条款
     * @param dbpool DbPool
     * @param iPolicyNo 保单号
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Removes every clause row of the policy at once, and the number goes through escapeSql so
        // that a quote inside it stays within the literal.
        strSqlStatement =
            " DELETE FROM PrpCengage WHERE PolicyNo= '"
            + escapeSql(iPolicyNo)
            + "'";
        dbpool.delete(strSqlStatement);
    }


    /**
     * 按保险单号删除特约条款
     * @param iPolicyNo String　保险单号
     * @exception Exception
     */

    public void cancel(String iPolicyNo) throws Exception {
        //建立数据库连接
        DbPool dbpool = new DbPool ();
        // Uses the same pattern as save(): commit on success, roll back and rethrow on failure,
        // and close in finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        dbpool.beginTransaction ();
        /** 调用 cancel(DbPool dbpool, String ) 方法 */
        cancel(dbpool, iPolicyNo);
        dbpool.commitTransaction ();
        } catch(Exception e) { dbpool.rollbackTransaction (); throw e; }
        finally{ dbpool.close (); }
    }
    /**
     * 查询对象
     * @param iPolicyNo 保险单号
     * @exception Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        //建立数据库连接
        DbPool dbpool = new DbPool ();
        // The call only reads, so no transaction is opened, but the finally block still closes the
        // pool if the query throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        /** 调用 getData(DbPool dbpool, String ) 方法 */
        try{
	getData( dbpool, iPolicyNo);
        }
        finally{ dbpool.close (); }
    }

    /**
     * 按保险单号查询所有记录，按序号、行号排序
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @exception Exception
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // Rows are ordered by SerialNo then LineNo. ungroup needs this order to keep line
        // numbering contiguous when the rows are saved again. A limit of 0 disables the row cap.
        strWherePart = "PolicyNo= '"
            + escapeSql(iPolicyNo)
            + "' Order By SerialNo,LineNo";
        query(dbpool, strWherePart, 0);
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b. A null argument returns null, which the
        // callers' string concatenation then turns into the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * @clear 获取schemas
     */
    public Vector getSchemas() throws Exception {
        // Returns the live list, not a copy, so changes made by the caller alter this object's
        // records.
        return schemas;
    }

    /**
     * @clear 转换方法
     * @param iPrpTengageSchema PrpTengageSchema
     * @throws Exception
     */
    public PrpCengageSchema Evaluate(PrpTengageSchema iPrpTengageSchema,String strPolicyNo) throws Exception {
    	// Copies each field from the PrpTengage record but takes the policy number from
    	// strPolicyNo instead of from the source.
    	PrpCengageSchema PrpCengageTemp = new PrpCengageSchema();
    	PrpCengageTemp.setPolicyNo(strPolicyNo);
    	PrpCengageTemp.setRiskCode(iPrpTengageSchema.getRiskCode());
    	PrpCengageTemp.setSerialNo(iPrpTengageSchema.getSerialNo());
    	PrpCengageTemp.setLineNo(iPrpTengageSchema.getLineNo());
    	PrpCengageTemp.setClauseCode(iPrpTengageSchema.getClauseCode());
    	PrpCengageTemp.setClauses(iPrpTengageSchema.getClauses());
    	PrpCengageTemp.setTitleFlag(iPrpTengageSchema.getTitleFlag());
    	PrpCengageTemp.setFlag(iPrpTengageSchema.getFlag());
    	return PrpCengageTemp;
    }
    public void setPolicyNo(String iPolicyNo) throws Exception {
    	int i=0;PrpCengageSchema PrpCengageTemp=null;
       // Stamps the same policy number onto every loaded record in place.
       for (i = 0; i < schemas.size(); i++){
        	PrpCengageTemp=new PrpCengageSchema();
        	PrpCengageTemp = (PrpCengageSchema)schemas.get(i);
        	PrpCengageTemp.setPolicyNo(iPolicyNo);
        	schemas.set(i,PrpCengageTemp);
        }
    }

    /**
     * Row width in bytes for the Clauses column. ungroup splits at this length, and it logs but
     * still keeps any piece whose default-charset byte length exceeds it.
     */
    private static int FIELDLENGHT = 80; //每段对应PrpCengage.Clauses的长度

    private static String LINECR = "\r\n"; //每行末尾换行符

     /**
      * @clear 按FIELDLENGHT把条款内容拆分成多段，每段保存为数据库的一行，行号按序号重新编排
     * @throws Exception
      */
    public PrpCengageSchema[] ungroup() throws UserException, Exception {
        int j = 0;
        PrpCengageSchema PrpCengageTemp = null;
        PrpCengageSchema PrpCengageAdd = null;
        String[] arrClauses = new String[0];
        Vector vec = new Vector();
        int intLineNo = 0;
        int intSerialNo = 0;

        // Throws UserException -1005 when the list is null, while an empty list returns an empty
        // array before any serial number is read.
        if (schemas == null) {
            throw new UserException(-98, -1005, "BLPrpCengage.ungroup");
        }
        if(getSize() == 0) return new PrpCengageSchema[0];

        intLineNo=0;
        // Numbering starts from the first record's serial number. SerialNo must parse as an
        // integer, or parseInt throws NumberFormatException.
        intSerialNo=Integer.parseInt(this.getArr(0).getSerialNo());
        for (int i = 0; i < getSize(); i++) {
            PrpCengageTemp = this.getArr(i);

            // A null or blank clause still yields one row with empty text, so the record is not
            // dropped on save.
            if (PrpCengageTemp.getClauses()==null || PrpCengageTemp.getClauses().trim().equals("")){
            	String[] arrTemp=new String[1];
            	arrTemp[0]="";
            	arrClauses=arrTemp;
            }else
            	arrClauses=StringUtils.split(PrpCengageTemp.getClauses(), FIELDLENGHT);
            if(intSerialNo!=Integer.parseInt(PrpCengageTemp.getSerialNo())){
	            intLineNo=0;
	            intSerialNo=Integer.parseInt(PrpCengageTemp.getSerialNo());
            }
            for (j = 0; j < arrClauses.length; j++) {
                // The byte count uses the platform default charset, so multi-byte characters can
                // push a piece past FIELDLENGHT. Such a piece is logged but still stored.
                if(arrClauses[j].getBytes().length  > FIELDLENGHT){
                    logger.error("ungroup() - length>FIELDLENGHT: " + arrClauses[j], null);
                }
                intLineNo++;
                // Each piece copies all other fields from its source record, so only LineNo and
                // Clauses differ between the rows of one record.
                PrpCengageAdd = new PrpCengageSchema ();
		    	PrpCengageAdd.setPolicyNo(PrpCengageTemp.getPolicyNo());
		    	PrpCengageAdd.setRiskCode(PrpCengageTemp.getRiskCode());
		    	PrpCengageAdd.setSerialNo(PrpCengageTemp.getSerialNo());
		    	PrpCengageAdd.setLineNo(""+intLineNo);
		    	PrpCengageAdd.setClauseCode(PrpCengageTemp.getClauseCode());
		    	PrpCengageAdd.setClauses(arrClauses[j]);
		    	PrpCengageAdd.setTitleFlag(PrpCengageTemp.getTitleFlag());
		    	PrpCengageAdd.setFlag(PrpCengageTemp.getFlag());
                vec.add(PrpCengageAdd);
            }
        }
        return (PrpCengageSchema[]) vec.toArray(
            new PrpCengageSchema[vec.size()]);
    }


    /**
     * @clear 搜索方法
     * @param iSerialNo String
     * @param iLineNo String
     * @throws Exception
     */
    public int search(String iSerialNo, String iLineNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;

        // Compares the trimmed stored values with the untrimmed arguments and scans the whole
        // list. With duplicates the last matching index is returned, and -1 means no match.
        for (int i = 0; i < schemas.size(); i++) {
            if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)
                && this.getArr(i).getLineNo().trim().equals(iLineNo)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1; //找不到
        }
        return icurr;

    }

    /**
     * @clear 设置schemas
     * @param icurr int
     * @param iprpCengageSchema PrpCengageSchema
     * @throws Exception
     */
    public void setArr(int icurr, PrpCengageSchema iprpCengageSchema) throws
        Exception {
            try {
                // Replaces the record at icurr, and an index outside 0..size-1 makes Vector throw
                // ArrayIndexOutOfBoundsException.
                schemas.set(icurr, iprpCengageSchema);

            } catch (Exception e) {
                throw e;
            }
   	}

    /**
     * @clear 记录添加
     * @param icurr int
     * @param iprpCengageSchema PrpCengageSchema
     * @throws Exception
     */
    public void append(int icurr, PrpCengageSchema iprpCengageSchema) throws Exception {
        try {
            // Inserts at icurr and shifts later records up by one. icurr may equal getSize() to
            // append at the end.
            schemas.add(icurr, iprpCengageSchema);

         } catch (Exception e) {
            throw e;
        }
   	}

    /**
     * @clear 转换方法: 表PrpPengageSchema -> 表PrpCengageSchema
     * @param iPrpPengageSchema PrpPengageSchema
     * @throws Exception
     */
    public PrpCengageSchema PEvaluateC(PrpPengageSchema iPrpPengageSchema) throws Exception {
        // Copies every field, the policy number included, from the PrpPengage record into a new
        // PrpCengage record.
        PrpCengageSchema PrpCengageTemp = new PrpCengageSchema();

        PrpCengageTemp.setPolicyNo(iPrpPengageSchema.getPolicyNo());
        PrpCengageTemp.setRiskCode(iPrpPengageSchema.getRiskCode());
        PrpCengageTemp.setSerialNo(iPrpPengageSchema.getSerialNo());
        PrpCengageTemp.setLineNo(iPrpPengageSchema.getLineNo());
        PrpCengageTemp.setClauseCode(iPrpPengageSchema.getClauseCode());
        PrpCengageTemp.setClauses(iPrpPengageSchema.getClauses());
        PrpCengageTemp.setTitleFlag(iPrpPengageSchema.getTitleFlag());
        PrpCengageTemp.setFlag(iPrpPengageSchema.getFlag());

        return PrpCengageTemp;

    }
	/**获取绝对免赔
	 * @param deductibleType:AMOUNT 获取绝对免赔金额（单位-元）
	 * 						  RATE 获取绝对免赔率（单位-%）
	 * 	                      DESC 获取免赔描述
	 * @return
	 * @throws Exception
	 */
	public String getAbsolutelyDeductible(String deductibleType) throws Exception {
		//判断PrpCengageSchema是否有绝对免赔
		DecimalFormat _decFormat= new DecimalFormat("#,##0.00");
		String result=STRING_EMPTY;
		PrpCengageSchema prpCengageSchema=null;
		// Scans all records and keeps the text of the last non-title clause whose code starts with
		// TX, so when several such rows exist the later one wins.
		for(int i=0;i<this.getSize();i++){
			prpCengageSchema=this.getArr(i);
			if(prpCengageSchema.getClauseCode()!=null&&prpCengageSchema.getClauseCode().startsWith("TX")&&!prpCengageSchema.isTitle()){
				result=prpCengageSchema.getClauses();
			}
		}
		// Formats the clause text with #,##0.00 and adds a suffix: AMOUNT with text 1500 gives
		// 1,500.00元, and RATE with text 5 gives 5.00%. Text that Double.parseDouble cannot read
		// after Str.chgStrZero throws NumberFormatException.
		if(!STRING_EMPTY.equals(result)&&BLPrpCengage.DEDUCTIBLE_TYPE_RATE.equals(deductibleType)){
			result=_decFormat.format(Double.parseDouble(Str.chgStrZero(result)));
			result=result+"%";
		}else if(!STRING_EMPTY.equals(result)&&BLPrpCengage.DEDUCTIBLE_TYPE_AMOUNT.equals(deductibleType)){
			result=_decFormat.format(Double.parseDouble(Str.chgStrZero(result)));
			result=result+"元";
		}
		return result;
	}
	/**获取绝对免赔
	 * @param deductibleType:AMOUNT 获取绝对免赔金额（单位-元）
	 * 						  RATE 获取绝对免赔率（单位-%）
	 * 	                      DESC 获取免赔描述
	 * @param unitName  替换结果最后一个字符的单位名称
	 * @return
	 * @throws Exception
	 */
	public String getAbsolutelyDeductible(String deductibleType,String unitName) throws Exception {
		String result=getAbsolutelyDeductible(deductibleType);
		if(!STRING_EMPTY.equals(result)){
			// Replaces the last character of any non-placeholder result with unitName, so
			// 1,500.00元 with unitName USD becomes 1,500.00USD. For DESC, the last character of the
			// raw text is replaced.
			result=result.substring(0,result.length()-1)+unitName;
		}
		return result;
	}
    /**
     * 获取保单条款内容，当前返回空串
     *
     */
    public String getClausesContext(String iPolicyNo, String iEndDate)
        throws Exception {

        // Returns an empty string whatever arguments are passed.
        String strClausesContext = "";
        String strStartDate="";
        DBPrpCitemCarExt dbc=new DBPrpCitemCarExt();
        return strClausesContext;
    }


    public static void main(String[] args) {
        // Calls getClausesContext with sample arguments and prints the result or the stack trace.
        BLPrpCengage b = new BLPrpCengage();
        try {
            System.out.println(b.getClausesContext("205073400002010000061", "2010-02-31"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
