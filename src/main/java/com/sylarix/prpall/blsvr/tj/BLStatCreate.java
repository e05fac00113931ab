/*
 * Adds amounts into the rows of a BLPrpZreportNew report and supplies the lookups that the
 * statistics classes use to build their filters. reportDataSum and reportDataSumWithMinus read the
 * serial numbers held in a StatSerialNoSchema (num and f1 to f9) and pass each usable one to
 * reportDataAdd. reportDataAdd reads the row at serial minus one, adds the amount to a fee and
 * writes the row back. getLowerComCode and getUpperComCode both append codes to the public schemas
 * vector and return all of its content, so calls on one instance add to the same list.
 * changeCarKindCode maps a policy's car record to a letter class from A to G.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpIDcode;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
* <p>Description: 统计方法</p>
* <p>Description: 各类统计表生成辅助类</p> 
*/
public class BLStatCreate {
    public BLStatCreate() {
    }
    /*----
    * <p>Description: 统计方法：按序号（num及f1-f9）累加金额</p>
    */
    public void reportDataSum(String strRecordType,StatSerialNoSchema statSerialNoSchema,double dblje,BLPrpZreportNew blprpZreport) throws Exception {
       	// When num is 0, f1 to f9 are skipped as well, even if they are set. Each nonzero serial
       	// gets the same full amount: with num=3, f1=10 and amount 50, rows 3 and 10 each grow by
       	// 50. A serial listed twice is credited twice.
       	if (statSerialNoSchema.getNum()!=0) {//若无序号，不进行累加
          reportDataAdd(strRecordType,statSerialNoSchema.getNum(),dblje,blprpZreport);
           if (statSerialNoSchema.getf1()!=0) {//累加序号1
               reportDataAdd(strRecordType,statSerialNoSchema.getf1(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf2()!=0) {//累加序号2
               reportDataAdd(strRecordType,statSerialNoSchema.getf2(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf3()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf3(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf4()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf4(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf5()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf5(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf6()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf6(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf7()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf7(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf8()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf8(),dblje,blprpZreport);
           }
           if (statSerialNoSchema.getf9()!=0) {
               reportDataAdd(strRecordType,statSerialNoSchema.getf9(),dblje,blprpZreport);
           }
       	}
    }

    /*----
    * <p>Description: 统计方法：统计入序号（fi）和金额</p>
    */
    public void reportDataAdd(String strRecordType,int iSerialNo,double dblje,BLPrpZreportNew blprpZreport) throws Exception {
    	// Serial numbers start at 1 and report rows start at 0, so serial 5 updates row 4. Fees
    	// are stored as strings, so the current value is parsed, the amount is added and the sum
    	// is stored back as text. If the fee does not parse as a double, Double.parseDouble throws
    	// before setArr is reached. strRecordType must be non-null, because equals is called on
    	// it.
    	PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        prpZreportSchema = blprpZreport.getArr(iSerialNo-1);
        //类型"1"累加到PayFee，其他累加到RealFee
        if(strRecordType.equals("1")){
            prpZreportSchema.setPayFee(String.valueOf(Double.parseDouble(prpZreportSchema.getPayFee())+dblje));
        }else{
            prpZreportSchema.setRealFee(String.valueOf(Double.parseDouble(prpZreportSchema.getRealFee())+dblje));
        }
        blprpZreport.setArr(iSerialNo-1, prpZreportSchema);        
    }
    
    //SQL字符串常量中的单引号转义
    private static String escapeSqlLiteral(String value) {
        // Doubles each single quote so the value cannot end the quoted SQL literal it is appended
        // into: a'b becomes a''b. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    //将消费参数放入Vector
    public Vector schemas = new Vector();
    /*------
     * <p>Description: 取机构代码(递归),某某分公司下所有中支(不含分公司)，故在schemas要去掉自己ComCode</p>
     */
    public String[] getLowerComCode(String iComCode) throws Exception {
        // Results go into the schemas field, which is never cleared here. It grows with every call
        // on the same instance, and getUpperComCode appends to it too, so the returned array holds
        // everything gathered so far.
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany(); //声明Bl对象
        // Children are the rows whose UpperComCode equals the given code, which is escaped before
        // it goes into the quoted literal.
        String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSqlLiteral(iComCode)).append("'").toString();
        int intFlag = 0; //判断所采集的数据是否已经存在。
        blPrpDcompany.query(strSQL, 0);
        int j = blPrpDcompany.getSize();
        if (j > 0) {
            for (int i = 0; i < j; i++) {
                for (int k = 0; k < schemas.size(); k++) {
                    // The child code is compared with every code already in schemas, including
                    // codes added by deeper recursive calls.
                    if (blPrpDcompany.getArr(i).getComCode().equals((String) schemas.get(k))) {
                        intFlag = 1;
                    }
                }
                //判断参数区域中是否存在该中支，不存在则写继续查找；因为是过程，不存在同样名称，故用不着；存在重复，直接退出
                if (intFlag == 0) {
                    // Each child is recorded before its own children are searched, so schemas
                    // fills depth-first. For 3100 with children 3101 and 3102, and 3101 with child
                    // 31011, the order is 3101, 31011, 3102. The starting code itself is not
                    // added.
                    schemas.add(blPrpDcompany.getArr(i).getComCode());
                    getLowerComCode(blPrpDcompany.getArr(i).getComCode());
                }
               
            }
        }
        // Each recursive level builds an array too, but only the outermost call's return value is
        // used.
        return (String[]) schemas.toArray(new String[schemas.size()]);
    }
    
    /*------
     * <p>Description: 寻找所有再保公司的一级公司----
     */
    public String[] getUpperComCode() throws Exception {
        BLPrpIDcode blPrpIDCode = new BLPrpIDcode();
        //只要一级公司，不要子公司
        String strSQL = " CodeType='ReinsComCode' AND ExCodeCode<>'00000000' Order By ExCodeCode ";
        // Rows with ExCodeCode '00000000' are excluded. Sorting by ExCodeCode puts equal codes
        // next to each other, and the loop below relies on that.
        blPrpIDCode.query(strSQL, 0);
        int i = 0; //循环变量
        int j = 0; //取得的机构公司个数;
        String strPreExCodeCode = "", strExCodeCode = "";
        j = blPrpIDCode.getSize();
        if (j > 0) {
            strPreExCodeCode = blPrpIDCode.getArr(0).getExcodecode().trim();
            schemas.add(strPreExCodeCode);
            for (i = 1; i < j; i++) {
                strExCodeCode = blPrpIDCode.getArr(i).getExcodecode().trim();
                // Because the rows are sorted, comparing each trimmed code only with the previous
                // one drops repeats: X, X, Y gives X, Y.
                if (!strExCodeCode.equals(strPreExCodeCode)) {
                    schemas.add(strExCodeCode);
                    strPreExCodeCode = strExCodeCode;
                }
            }
        }
        return (String[]) schemas.toArray(new String[schemas.size()]);
    }
    
    /*---
     * <p>Description: 业务类型转换：保单对应险别号（A-G），配合用户对车险de定义
     * 车辆种类A0客车,B0货车,H0拖车,M0摩托车,T0其他；A0/B0根据搭载人数重新分类，H0根据吨位
     * A/B/C/D（2T以下）/E（2T以上）/F(摩托)/G(其他)
     */
    public String changeCarKindCode(String iPolicyNo) throws UserException,Exception {
        DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
        String strCarKindCode = "";
        int intReturn = 0;
        try {
            // A return of 100 from getInfo is treated as no car record for the policy and is
            // turned into a UserException with codes -98 and -2.
            intReturn = dbPrpCitemCar.getInfo(iPolicyNo, "1");
            if (intReturn == 100) {
                throw new UserException( -98, -2, "BLStatCreate.changeCarKindCode",
                                           "没有保单 " + iPolicyNo + " 的车辆信息");
            }
            if (dbPrpCitemCar.getCarKindCode().equals("A0") || dbPrpCitemCar.getCarKindCode().equals("B0")) {
                // A0 and B0 are split by seat count: under 6 gives A, 6 to 19 gives B, and 20 or
                // more gives C, so a 7-seat vehicle is B. A seat count that is not an integer
                // makes parseInt throw.
                if (Integer.parseInt(dbPrpCitemCar.getSeatCount()) < 6) {
                    strCarKindCode = "A";
                }
                if (Integer.parseInt(dbPrpCitemCar.getSeatCount()) < 20 && Integer.parseInt(dbPrpCitemCar.getSeatCount()) >= 6) {
                    strCarKindCode = "B";
                }
                if (Integer.parseInt(dbPrpCitemCar.getSeatCount()) >= 20) {
                    strCarKindCode = "C";
                }
            } else if (dbPrpCitemCar.getCarKindCode().equals("H0")) {
                // H0 is split by tonnage at 2: 1.5 gives D, while 2 or 2.5 gives E.
                if (Double.parseDouble(dbPrpCitemCar.getTonCount()) < 2) {
                    strCarKindCode = "D";
                }
                if (Double.parseDouble(dbPrpCitemCar.getTonCount()) >= 2) {
                    strCarKindCode = "E";
                }
            } else if (dbPrpCitemCar.getCarKindCode().equals("M0")) {
                strCarKindCode = "F";
            } else {
                // Any other kind code, T0 included, becomes G.
                strCarKindCode = "G";
            }
            return strCarKindCode;
        } catch (Exception e) {
            // The exception is rethrown unchanged, so callers see its original type.
            throw e;
        }
    }
    
    /*----
    * <p>Description: 用于有正负数;统计方法：统计入序号（fi）和金额</p>
    * 序号为负时，按其绝对值累加负金额
    */
    public void reportDataSumWithMinus(String strRecordType,StatSerialNoSchema statSerialNoSchema,double dblje,BLPrpZreportNew blprpZreport) throws Exception {
   	// A serial's sign sets the direction. With f2=-7 and amount 100, row 7 (index 6) drops by 100,
   	// while f2=7 would raise it by 100. Serials equal to 0 are skipped.
   	if (statSerialNoSchema.getNum()!=0) {//若无序号，不进行累加
           if (statSerialNoSchema.getNum()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getNum(),dblje,blprpZreport);
           if (statSerialNoSchema.getNum()<0)       reportDataAdd(strRecordType,-1*statSerialNoSchema.getNum(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf1()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf1(),dblje,blprpZreport);
           if (statSerialNoSchema.getf1()<0)          reportDataAdd(strRecordType,-1*statSerialNoSchema.getf1(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf2()>0)      reportDataAdd(strRecordType,statSerialNoSchema.getf2(),dblje,blprpZreport);
           if (statSerialNoSchema.getf2()<0) 	  reportDataAdd(strRecordType,-1*statSerialNoSchema.getf2(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf3()>0)      reportDataAdd(strRecordType,statSerialNoSchema.getf3(),dblje,blprpZreport);
           if (statSerialNoSchema.getf3()<0)   	  reportDataAdd(strRecordType,-1*statSerialNoSchema.getf3(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf4()>0)      reportDataAdd(strRecordType,statSerialNoSchema.getf4(),dblje,blprpZreport);
           if (statSerialNoSchema.getf4()<0)  	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf4(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf5()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf5(),dblje,blprpZreport);
           if (statSerialNoSchema.getf5()<0)   	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf5(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf6()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf6(),dblje,blprpZreport);
           if (statSerialNoSchema.getf6()<0)  	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf6(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf7()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf7(),dblje,blprpZreport);
           if (statSerialNoSchema.getf7()<0)  	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf7(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf8()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf8(),dblje,blprpZreport);
           if (statSerialNoSchema.getf8()<0)  	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf8(),-1.0*dblje,blprpZreport);
           if (statSerialNoSchema.getf9()>0)       reportDataAdd(strRecordType,statSerialNoSchema.getf9(),dblje,blprpZreport);
           if (statSerialNoSchema.getf9()<0)  	 reportDataAdd(strRecordType,-1*statSerialNoSchema.getf9(),-1.0*dblje,blprpZreport);
   	}
    }
}
