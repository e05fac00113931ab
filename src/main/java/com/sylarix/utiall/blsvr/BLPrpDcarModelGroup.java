/*
 * Holds PrpDcarModelGroup schema rows in a Vector filled by query, and imports vehicle-to-group
 * rows from an XML file. For each vehicle element, impToSys looks up the model code in
 * PrpDcarModelNew. An unknown model gets one PrpDcarModelGroup row per valid PrpDcarGroupCoeff row
 * of its damaged class. A known model is rewritten only when its stored damaged class differs from
 * the file's. Each group row carries the coefficient's table number and line number, and the
 * import runs on the caller's pool without beginning or committing a transaction itself.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.dbsvr.DBPrpDcarModelGroup;
import com.sylarix.utiall.dbsvr.DBPrpDcarModelNew;
import com.sylarix.utiall.schema.PrpDcarGroupCoeffSchema;
import com.sylarix.utiall.schema.PrpDcarModelGroupSchema;
import com.sylarix.utiall.schema.PrpDcarModelNewSchema;
import com.sylarix.utility.OperXMLNew;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.util.Vector;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * BL class for table PrpDcarModelGroup
 */

public class BLPrpDcarModelGroup {
	/**
	 * Query results. A query replaces this Vector rather than appending, so rows added by setArr
	 * before a query are dropped.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public BLPrpDcarModelGroup() {

	}

	public void setArr(
			PrpDcarModelGroupSchema iPrpDcarModelGroupSchema)
			throws Exception {
		try {
			schemas.add(iPrpDcarModelGroupSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDcarModelGroupSchema getArr(int index) throws Exception {
		PrpDcarModelGroupSchema prpDcarModelGroupSchema = null;
		try {
			prpDcarModelGroupSchema = (PrpDcarModelGroupSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcarModelGroupSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Wraps the query in a pool opened from DDCCDATASOURCE and a transaction, rolling back and
	 * rethrowing on any exception.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			query(dbpool, iWherePart);
			dbpool.commitTransaction();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Reads QUERY_LIMIT_COUNT as the cap and delegates to query(String, int). The trimmed property
	 * must parse as an int.
	 */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * iWherePart is appended raw after WHERE. A positive limit first counts matching rows and
	 * throws UserException(-98, -1003) when the count is higher, for example 1001 matches against
	 * a limit of 1000. A limit of zero or below loads every match, and the list is cleared only
	 * after the check passes.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup();
		if (iLimitCount > 0) {
			if (dbPrpDcarModelGroup.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpDcarModelGroup.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpDcarModelGroup WHERE "
				+ iWherePart;
		schemas = dbPrpDcarModelGroup.findByConditions(strSqlStatement);
	}
    
    /**
      * 读取XML文件中的vehicle节点，按damaged_class对应的分组系数生成PrpDcarModelGroup记录。
      * 新增车型直接插入；已有车型仅在damaged_class变化时删除旧记录后重新插入。
      * @param      dbpool 数据库连接
      * @param      riskcode 险类
      * @param      iFileSrc 相对于CarModelPath的xml文件名
      */
    public void impToSys(DbPool dbpool, String riskcode, String iFileSrc) throws UserException, DocumentException, Exception
    {          
        System.out.println("进入blPrpDcarModelGroup.impToSys()");
        StringBuffer strFileSrc = new StringBuffer();
        DBPrpDcarModelNew dbPrpDcarModelNew = null;
        OperXMLNew operXml = new OperXMLNew();
        try
        {
            // The file path is the sysconst.CarModelPath setting, then a slash, then iFileSrc.
            strFileSrc.append(AppConfig.get("sysconst.CarModelPath"));
            strFileSrc.append("/");
            strFileSrc.append(iFileSrc);
            System.out.println("解析");
            operXml.parser(strFileSrc.toString());
            System.out.println("解析结束");
            Element eCars = operXml.getElement("vehicles");  
            System.out.println("vehicle的个数===="+operXml.getCountByTag(eCars, "vehicle"));
            for( int i = 0; i < operXml.getCountByTag(eCars, "vehicle"); i++ )   
            {
            	Element eCar = operXml.getElement(eCars, "vehicle", i);  //vehicle
                operXml.getKeyValue(eCar,"symbol");   //sym
                String modelCode = operXml.getKeyValue(eCar, "veh_code"); //车辆代码
                String modelName = operXml.getKeyValue(eCar, "veh_name");         
                operXml.getKeyValue(eCar, "theft_class");    //防盗等级
                String damagedClass = operXml.getKeyValue(eCar, "damaged_class");  //系数类型
                
                // New helpers are made for each vehicle. The one group DB object is reused for
                // every row of this vehicle, and each field is set again before each insert.
                BLPrpDcarGroupCoeff blPrpDcarGroupCoeff = new BLPrpDcarGroupCoeff();
                DBPrpDcarModelGroup dbPrpDcarModelGroup = new DBPrpDcarModelGroup();
                PrpDcarGroupCoeffSchema carGroupCoeffSchema = null;
                String iWherePart = null;
                String tableNo = null;
                String lineNo = null;

                ChgDate chgDate = new ChgDate();              
                
                dbPrpDcarModelNew = new DBPrpDcarModelNew();
                // The model code, with single quotes doubled, decides the branch: no
                // PrpDcarModelNew row means a new model. This method never writes PrpDcarModelNew,
                // so the decision reflects that table as it stands when the import runs.
                Vector schemas = dbPrpDcarModelNew.findByConditions(dbpool,"SELECT * FROM PrpDcarModelNew WHERE modelCode = '"+ quoteLiteral(modelCode) +"'");
                
                // For a new model, each valid coefficient row of the file's damaged class gives
                // one inserted group row. If no coefficient rows match, nothing is written for
                // this vehicle.
                if(schemas.size()<1){   //新增车型
                   System.out.println("第"+(i+1)+"个vehicle节点是新增车型");
                   iWherePart = "groupCode= '" + quoteLiteral(damagedClass) + "' and validstatus='1'";
                   blPrpDcarGroupCoeff.query(dbpool,iWherePart);  //PrpDcarGroupCoeff
                   
                   for(int t=0; t<blPrpDcarGroupCoeff.getSize(); t++){
                      carGroupCoeffSchema = blPrpDcarGroupCoeff.getArr(t);
                      tableNo = carGroupCoeffSchema.getTableNo();
                      lineNo = carGroupCoeffSchema.getLineNo();
                      
                      // kindCode is fixed to A and ratePeriod to 1. tableNo becomes rateTypeValue
                      // and lineNo becomes carTypeGroupNo.
                      dbPrpDcarModelGroup.setRiskCode(riskcode);
                      dbPrpDcarModelGroup.setKindCode("A");
                      dbPrpDcarModelGroup.setRateTypeValue(tableNo);
                      dbPrpDcarModelGroup.setCarTypeGroupNo(lineNo);
                      dbPrpDcarModelGroup.setModelCode(modelCode);
                      dbPrpDcarModelGroup.setBrandName(modelName);
                      dbPrpDcarModelGroup.setValidStatus("1");
                      // validDate is stamped with the current date in yyyy-MM-dd form at insert
                      // time.
                      dbPrpDcarModelGroup.setValidDate(chgDate.getCurrentTime("yyyy-MM-dd"));
                      dbPrpDcarModelGroup.setRatePeriod("1");
                      
                      dbPrpDcarModelGroup.insert(dbpool);
                   }
                   
                }else{  //修改车型
                   System.out.println("第"+(i+1)+"个vehicle节点是修改车型");
                   ((PrpDcarModelNewSchema)schemas.get(0)).getTheftClass();
                   // Only the first matching PrpDcarModelNew row is compared, and only on its
                   // damaged class. When it equals the file's value, for example both B, no group
                   // rows are touched.
                   String oDamagedClass = ((PrpDcarModelNewSchema)schemas.get(0)).getDamagedClass();
                   ((PrpDcarModelNewSchema)schemas.get(0)).getTheftClassNew();
                   ((PrpDcarModelNewSchema)schemas.get(0)).getDamagedClassNew();
                   
                   if(!oDamagedClass.equals(damagedClass)){ //damagedClass有变化
                      iWherePart = "groupCode= '" + quoteLiteral(damagedClass) + "' and validstatus='1'";
                      blPrpDcarGroupCoeff.query(dbpool,iWherePart);  //PrpDcarGroupCoeff
                      
                      // The old rows for this risk code, kind A and model code are deleted after
                      // the coefficient query and before the insert loop, so the rows inserted
                      // next are not affected by the delete. If the new class has no valid
                      // coefficient rows, no rows are inserted in their place.
                      dbPrpDcarModelGroup.delete(dbpool,riskcode,"A",modelCode);   //PrpDcarModelGroup中的符合条件的旧modelCode删除                      
                      
                      for(int t=0; t<blPrpDcarGroupCoeff.getSize(); t++){
                         carGroupCoeffSchema = blPrpDcarGroupCoeff.getArr(t);
                         tableNo = carGroupCoeffSchema.getTableNo();
                         lineNo = carGroupCoeffSchema.getLineNo();
                         
                         dbPrpDcarModelGroup.setRiskCode(riskcode);
                         dbPrpDcarModelGroup.setKindCode("A");
                         dbPrpDcarModelGroup.setRateTypeValue(tableNo);
                         dbPrpDcarModelGroup.setCarTypeGroupNo(lineNo);
                         dbPrpDcarModelGroup.setModelCode(modelCode);
                         dbPrpDcarModelGroup.setBrandName(modelName);
                         dbPrpDcarModelGroup.setValidStatus("1");
                         dbPrpDcarModelGroup.setValidDate(chgDate.getCurrentTime("yyyy-MM-dd"));
                         dbPrpDcarModelGroup.setRatePeriod("1");
                         
                         dbPrpDcarModelGroup.insert(dbpool);
                      }
                   }
                }   
            }
        }catch( UserException ue )
        {
            throw ue;
        }catch( DocumentException dome )
        {
            throw dome;
        }catch( Exception e )
        {
            throw e;
        }
    }

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example a'b
	 * becomes a''b. Null is returned as null, which concatenation turns into the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
