/*
 * Maps rows of table PrpPinsuredTg to and from the column fields inherited from
 * PrpPinsuredTgSchema through a DbPool connection. Each operation comes in two forms. One takes
 * the caller's open DbPool and only runs its statement, so it can join a larger transaction. The
 * other takes no connection: it opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, wraps each write in begin, commit or rollback, and closes the pool. Writes take every
 * value from this object's getters; getInfo loads one row back into this object, while getCount
 * and findByConditions run caller-written SQL and return a count or new schema objects.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPinsuredTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Column fields and their getters and setters come from PrpPinsuredTgSchema. Rows are identified
 * here by EndorseNo together with SerialNo, which delete, update and getInfo all use in their
 * WHERE clause.
 */
public class DBPrpPinsuredTg extends PrpPinsuredTgSchema {

    /**
     * insert 方法。
     * @param Conn : DbPool
     * @throws Exception
     */
    public void insert(DbPool Conn) throws Exception {
         // The column list and the placeholders must agree in order and count: 48 columns and 48
         // question marks, filled one by one below by the running index. Adding a column means
         // adding its name, one more ?, and a set call at the matching position.
         String sql =
             " Insert Into PrpPinsuredTg( EndorseNo, PolicyNo, RiskCode, SerialNo, Language, InsuredType, InsuredCode, InsuredName, InsuredAddress, InsuredNature, InsuredFlag, InsuredIdentity, RelateSerialNo, IdentifyType, IdentifyNumber, CreditLevel, PossessNature, BusinessSource, BusinessSort, OccupationCode, EducationCode, Bank, AccountName, Account, LinkerName, PostAddress, PostCode, PhoneNumber, Mobile, Email, BenefitFlag, BenefitRate, OccupationGrade, Iscareclaim, Cashfocus, Validperiod3, Jobtitle, Nationality, Businesscode, Revenueregistno, Businessvalidperiod, Revenueregistvalidperiod, Othercodeno, Othercodevalidperiod, sex, RiskLevel, CustomerSequenceNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // These three values are read into locals before binding and then bound like any other
            // getter, at positions 8, 9 and 26.
            String InsuredName=this.getInsuredName();
            String InsuredAddress=this.getInsuredAddress();
            String PostAddress=this.getPostAddress();
            // Placeholder positions count from 1. Each set call uses the current value and then
            // advances it, so after the Flag binding the index stands at 49.
            int index=1;
            Conn.prepareStatement(sql);
            Conn.setString(index++ ,this.getEndorseNo());
            Conn.setString(index++ ,this.getPolicyNo());
            Conn.setString(index++ ,this.getRiskCode());
            // SerialNo is bound as a long, as is RelateSerialNo at position 13. getInfo reads both
            // back with getInt.
            Conn.setLong(index++,this.getSerialNo());
            Conn.setString(index++ ,this.getLanguage());
            Conn.setString(index++ ,this.getInsuredType());
            Conn.setString(index++ ,this.getInsuredCode() );

            Conn.setString(index++ ,InsuredName );
            Conn.setString(index++ ,InsuredAddress);
            Conn.setString(index++ ,this.getInsuredNature());
            Conn.setString(index++ ,this.getInsuredFlag());
            Conn.setString(index++ ,this.getInsuredIdentity());
            Conn.setLong(index++ ,this.getRelateSerialNo());
            Conn.setString(index++ ,this.getIdentifyType() );
            Conn.setString(index++ ,this.getIdentifyNumber() );

            Conn.setString(index++ ,this.getCreditLevel() );
            Conn.setString(index++ ,this.getPossessNature());
            Conn.setString(index++ ,this.getBusinessSource() );
            Conn.setString(index++ ,this.getBusinessSort() );
            Conn.setString(index++ ,this.getOccupationCode() );
            Conn.setString(index++ ,this.getEducationCode() );
            Conn.setString(index++ ,this.getBank() );
            Conn.setString(index++ ,this.getAccountName());

            Conn.setString(index++ ,this.getAccount() );
            Conn.setString(index++ ,this.getLinkerName() );
            Conn.setString(index++ ,PostAddress );
            Conn.setString(index++ ,this.getPostCode() );

            Conn.setString(index++ ,this.getPhoneNumber() );
            Conn.setString(index++ ,this.getMobile() );
            Conn.setString(index++ ,this.getEmail());
            Conn.setString(index++ ,this.getBenefitFlag() );
            // BenefitRate is the only value bound as a double. getInfo reads it back with
            // getDouble, so a stored 0.5 returns to the schema as the text "0.5".
            Conn.setDouble(index++ ,this.getBenefitRate());
            Conn.setString(index++ ,this.getOccupationGrade());
            Conn.setString(index++ ,this.getIscareclaim() );
            Conn.setString(index++ ,this.getCashfocus());
            Conn.setString(index++ ,this.getValidperiod3() );
            Conn.setString(index++ ,this.getJobtitle() );
            Conn.setString(index++ ,this.getNationality());
            Conn.setString(index++ ,this.getBusinesscode() );
            Conn.setString(index++ ,this.getRevenueregistno());
            // Businessvalidperiod is the only value bound as a date-time. Here it first passes
            // through Str.rightTrim; update binds the getter's value as it is.
            Conn.setDateTime(index++ ,Str.rightTrim(this.getBusinessvalidperiod()));
            Conn.setString(index++ ,this.getRevenueregistvalidperiod());
            Conn.setString(index++ ,this.getOthercodeno());
            Conn.setString(index++ ,this.getOthercodevalidperiod());
            Conn.setString(index++ ,this.getSex());
            Conn.setString(index++ ,this.getRiskLevel());
            Conn.setString(index++ ,this.getCustomerSequenceNo());
            Conn.setString(index++ ,this.getFlag());
            // Runs on the caller's connection without committing, so the caller's transaction
            // decides whether the row is kept.
            Conn.executePreparedUpdate();
            Conn.closePreparedStatement();

    }

    /**
     * insert 方法。
     * @throws Exception
     */
    public void insert() throws Exception {
        // This pool belongs to this one call. It is opened on the data source named by the
        // DDCCDATASOURCE setting and closed before the method returns.
        DbPool Conn = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        Conn.open(DataSource);
        try {
            // The insert runs inside its own transaction, so a failure in binding or executing is
            // rolled back instead of being left on the connection.
            Conn.beginTransaction();
             insert(Conn);
            Conn.commitTransaction();
            Conn.close();
        } catch (Exception e) {
            // On any failure the work is rolled back and the same exception is rethrown to the
            // caller. The finally block closes the pool on both the success and the failure path.
            Conn.rollbackTransaction();
            Conn.close();
            throw e;
        }
        finally{
            Conn.close();
        }
    }

    /**
     * delete 方法。
     * @param Conn : DbPool
     * @param EndorseNo : endorseno
     * @param SerialNo : serialno
     * @throws Exception
     */
    public void delete(DbPool Conn, String EndorseNo, String SerialNo) throws Exception {
        // Removes every row matching both key values. The affected-row count is not examined, so a
        // key with no match is not reported.
        String sql = " Delete From PrpPinsuredTg" +
                         " Where EndorseNo = ?" +
                         " And SerialNo = ?";
        Conn.prepareStatement(sql);
        // Both key values are bound as strings here, whereas update binds SerialNo with setLong.
        Conn.setString(1, EndorseNo);
        Conn.setString(2, SerialNo);
        Conn.executePreparedUpdate();
        Conn.closePreparedStatement();
   }

    /**
     * delete 方法。
     * @param EndorseNo : endorseno
     * @param SerialNo : serialno
     * @throws Exception
     */
    public void delete(String EndorseNo, String SerialNo) throws Exception {
        // Follows the same open, begin, commit or rollback, close pattern as insert(), applied to
        // delete(Conn, ...).
        DbPool Conn = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        Conn.open(DataSource);
        try {
            Conn.beginTransaction();
            delete(Conn, EndorseNo, SerialNo);
            Conn.commitTransaction();
            Conn.close();
        } catch (Exception e) {
            Conn.rollbackTransaction();
            Conn.close();
            throw e;
        }
        finally{
            Conn.close();
        }
    }

    /**
     * update 方法。
     * @param Conn : DbPool
     * @throws Exception
     */
    public void update(DbPool Conn) throws Exception {
        // The statement has 48 SET assignments followed by two WHERE placeholders, 50 in all. The
        // SET list must stay in step with the set calls below, just as in insert.
        String sql =
            " Update PrpPinsuredTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, Language = ?, InsuredType = ?, InsuredCode = ?, InsuredName = ?, InsuredAddress = ?, InsuredNature = ?, InsuredFlag = ?, InsuredIdentity = ?, RelateSerialNo = ?, IdentifyType = ?, IdentifyNumber = ?, CreditLevel = ?, PossessNature = ?, BusinessSource = ?, BusinessSort =?,  OccupationCode = ?, EducationCode = ?, Bank = ?, AccountName = ?, Account = ?, LinkerName = ?, PostAddress = ?, PostCode = ?, PhoneNumber = ?, Mobile = ?, Email = ?, BenefitFlag = ?, BenefitRate = ?, OccupationGrade = ?, Iscareclaim  = ?, Cashfocus  = ?, Validperiod3  = ?, Jobtitle  = ?, Nationality  = ?, Businesscode  = ?, Revenueregistno  = ?, Businessvalidperiod  = ?, Revenueregistvalidperiod  = ?, Othercodeno  = ?, Othercodevalidperiod  = ?, Sex  = ?, RiskLevel = ?, CustomerSequenceNo = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";
            String InsuredName=this.getInsuredName();
            String InsuredAddress=this.getInsuredAddress();
            String PostAddress=this.getPostAddress();
            int index=1;
            Conn.prepareStatement(sql);
            // EndorseNo and SerialNo are set to their own current values here and reused in the
            // WHERE clause, so update cannot move a row to a new key. Changing a key needs delete
            // with the old values followed by insert.
            Conn.setString(index++ ,this.getEndorseNo());
            Conn.setString(index++ ,this.getPolicyNo());
            Conn.setString(index++ ,this.getRiskCode());
            Conn.setLong(index++ ,this.getSerialNo());
            Conn.setString(index++ ,this.getLanguage());
            Conn.setString(index++ ,this.getInsuredType());
            Conn.setString(index++ ,this.getInsuredCode());
            Conn.setString(index++ ,InsuredName);
            Conn.setString(index++ ,InsuredAddress);
            Conn.setString(index++ ,this.getInsuredNature());
            Conn.setString(index++ ,this.getInsuredFlag());
            Conn.setString(index++ ,this.getInsuredIdentity());
            Conn.setLong(index++ ,this.getRelateSerialNo());
            Conn.setString(index++ ,this.getIdentifyType());
            Conn.setString(index++ ,this.getIdentifyNumber() );
            Conn.setString(index++ ,this.getCreditLevel() );
            Conn.setString(index++ ,this.getPossessNature());
            Conn.setString(index++ ,this.getBusinessSource());
            Conn.setString(index++ ,this.getBusinessSort());
            Conn.setString(index++ ,this.getOccupationCode());
            Conn.setString(index++ ,this.getEducationCode());
            Conn.setString(index++ ,this.getBank());
            Conn.setString(index++ ,this.getAccountName());
            Conn.setString(index++ ,this.getAccount());
            Conn.setString(index++ ,this.getLinkerName());
            Conn.setString(index++ ,PostAddress);
            Conn.setString(index++ ,this.getPostCode());
            Conn.setString(index++ ,this.getPhoneNumber());
            Conn.setString(index++ ,this.getMobile());
            Conn.setString(index++ ,this.getEmail());
            Conn.setString(index++ ,this.getBenefitFlag());
            Conn.setDouble(index++ ,this.getBenefitRate());
            Conn.setString(index++ ,this.getOccupationGrade());
            Conn.setString(index++ ,this.getIscareclaim());
            Conn.setString(index++ ,this.getCashfocus());
            Conn.setString(index++ ,this.getValidperiod3());
            Conn.setString(index++ ,this.getJobtitle());
            Conn.setString(index++ ,this.getNationality());
            Conn.setString(index++ ,this.getBusinesscode());
            Conn.setString(index++ ,this.getRevenueregistno());
            // Unlike insert, the date-time value is bound here without Str.rightTrim.
            Conn.setDateTime(index++ ,this.getBusinessvalidperiod());
            Conn.setString(index++ ,this.getRevenueregistvalidperiod());
            Conn.setString(index++ ,this.getOthercodeno());
            Conn.setString(index++ ,this.getOthercodevalidperiod());
            Conn.setString(index++ ,this.getSex());
            Conn.setString(index++ ,this.getRiskLevel());
            Conn.setString(index++ ,this.getCustomerSequenceNo());
            Conn.setString(index++ ,this.getFlag());
            // Positions 49 and 50 fill the WHERE clause from the same getters used at positions 1
            // and 4. The row updated is therefore the one whose key this object currently holds.
            Conn.setString(index++ ,this.getEndorseNo());
            Conn.setLong(index++ ,this.getSerialNo());

            // The affected-row count is not examined, so if no row has this key nothing changes
            // and nothing reports it.
            Conn.executePreparedUpdate();
            Conn.closePreparedStatement();

    }

    /**
     * update 方法。
     * @throws Exception
     */
    public void update() throws Exception {
        // Follows the same open, begin, commit or rollback, close pattern as insert(), applied to
        // update(Conn).
        DbPool Conn = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        Conn.open(DataSource);
        try {
            Conn.beginTransaction();
             update(Conn);
            Conn.commitTransaction();
            Conn.close();
        } catch (Exception e) {
            Conn.rollbackTransaction();
            Conn.close();
            throw e;
        }
        finally{
            Conn.close();
        }
    }

       /**
        * 取数据库查询记录，并赋给对象实例。
        * @param Conn : DbPool
        * @param EndorseNo : endorseno
        * @param SerialNo : serialno
        * @throws Exception
        */
      public int getInfo(DbPool Conn, String EndorseNo, String SerialNo) throws Exception {
          int flag =0;
          ResultSet rset;
          // The key values are placed straight into the SQL text as quoted literals, not bound.
          // Str.replace doubles each single quote first, so a'b becomes 'a''b' and stays inside
          // the literal. Both keys are compared as text.
          String sql = " Select * From PrpPinsuredTg" +
                       " Where EndorseNo = '" + Str.replace(EndorseNo, "'", "''") + "'"+
                       " And SerialNo = '" + Str.replace(SerialNo, "'", "''") + "'";
          rset=Conn.query(sql);

            // Only the first matching row is read. On a match, every loaded column overwrites this
            // object's field and 0 is returned. With no match, the fields keep their old values
            // and 100 is returned.
            if(rset.next()){
              this.setEndorseNo(rset.getString("endorseNo"));
              this.setPolicyNo(rset.getString("policyNo"));
              this.setRiskCode(rset.getString("riskCode"));
              // getInt returns 0 for a SQL NULL, so a null SerialNo arrives as "0" and a stored 7
              // arrives as "7". RelateSerialNo below follows the same rule.
              this.setSerialNo(rset.getInt("serialNo")+"");
              this.setLanguage(rset.getString("language"));
              this.setInsuredType(rset.getString("insuredType"));
              this.setInsuredCode(rset.getString("insuredCode"));
              this.setInsuredName(rset.getString("insuredName"));
              this.setInsuredAddress(rset.getString("insuredAddress"));
              this.setInsuredNature(rset.getString("insuredNature"));
              this.setInsuredFlag(rset.getString("insuredFlag"));
              this.setInsuredIdentity(rset.getString("insuredIdentity"));
              this.setRelateSerialNo(rset.getInt("relateSerialNo")+"");
              this.setIdentifyType(rset.getString("identifyType"));
              this.setIdentifyNumber(rset.getString("identifyNumber"));
              this.setCreditLevel(rset.getString("creditLevel"));
              this.setPossessNature(rset.getString("possessNature"));
              this.setBusinessSource(rset.getString("businessSource"));
              this.setBusinessSort(rset.getString("businessSort"));
              this.setOccupationCode(rset.getString("occupationCode"));
              this.setEducationCode(rset.getString("educationCode"));
              this.setBank(rset.getString("bank"));
              this.setAccountName(rset.getString("accountName"));
              this.setAccount(rset.getString("account"));
              this.setLinkerName(rset.getString("linkerName"));
              this.setPostAddress(rset.getString("postAddress"));
              this.setPostCode(rset.getString("postCode"));
              this.setPhoneNumber(rset.getString("phoneNumber"));
              this.setMobile(rset.getString("mobile"));
              this.setEmail(rset.getString("email"));
              this.setBenefitFlag(rset.getString("benefitFlag"));
              // getDouble returns 0.0 for NULL, so a missing rate is stored as "0.0". A stored 1
              // becomes "1.0", because double-to-text always shows a decimal part.
              this.setBenefitRate(rset.getDouble("benefitRate")+"");
              this.setOccupationGrade(rset.getString("occupationGrade"));
              this.setFlag(rset.getString("flag"));
              this.setRiskLevel(rset.getString("riskLevel"));
              this.setIscareclaim(rset.getString("Iscareclaim"));
              this.setCashfocus(rset.getString("Cashfocus"));
              this.setValidperiod3(rset.getString("Validperiod3"));
              this.setJobtitle(rset.getString("Jobtitle"));
              this.setNationality(rset.getString("Nationality"));
              this.setBusinesscode(rset.getString("Businesscode"));
              this.setRevenueregistno(rset.getString("Revenueregistno"));
              // getDate returns null for a NULL column, and joining null with "" gives the text
              // "null", which is what the field then holds. A present date becomes java.sql.Date's
              // yyyy-mm-dd text.
              this.setBusinessvalidperiod(rset.getDate("Businessvalidperiod")+"");
              this.setRevenueregistvalidperiod(rset.getString("Revenueregistvalidperiod"));
              this.setOthercodeno(rset.getString("Othercodeno"));
              this.setOthercodevalidperiod(rset.getString("Othercodevalidperiod"));
              this.setSex(rset.getString("Sex"));
              this.setCustomerSequenceNo(rset.getString("CustomerSequenceNo"));
              flag=0;
            }else{
              flag =100;
            }
            // On the normal path the result set is closed on both branches before the 0 or 100 is
            // returned.
            rset.close();
            return flag;
      }

      /**
        *读取数据库记录
        *@param EndorseNo: endorseno
        *@param SerialNo: serialno
        *@throws Exception
       */
      public int getInfo(String EndorseNo, String SerialNo) throws Exception {
        // Only reads, so no transaction is begun. The pool is opened on DDCCDATASOURCE and closed,
        // and the 0 or 100 from the connection form is passed back.
        int flag =0;
        DbPool Conn = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        Conn.open(DataSource);
          try {
            flag=getInfo(Conn, EndorseNo, SerialNo);
            Conn.close();
          } catch(Exception e) {
            Conn.close();
            throw e;
          }
          finally{
            Conn.close();
          }
          return flag;
      }

      public void open(String strSQL){
      }

      public void fetch(int i){
      }

      public void close(){
      }

      
    /**描述：获取查询到的记录总数
           *参数：dbpool - 通用对象
                strWhere - 查询的条件，不包括Where关键字
           *返回：int 查询到的记录
           *抛出：Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
        int intCount = 0;
        // strWhere is appended after WHERE as raw SQL, so the caller writes the whole condition;
        // passing "1=1" counts every row. The text is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = " SELECT COUNT(1) FROM PrpPinsuredTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);//去掉order by 部分
        ResultSet rs = dbpool.query(strSQL);
        // COUNT gives one row whose first column holds the number. intCount stays 0 only if no row
        // comes back.
        if(rs.next()){
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**描述：获取查询到的记录总数
           *参数：strWhere - 查询的条件，不包括Where关键字
           *返回：int 查询到的记录
           *抛出：Exception
     */
    public int getCount(String strWhere) throws Exception{
        // Same pattern as getInfo(String, String): its own pool and no transaction, closed on both
        // paths, returning the count from getCount(dbpool, strWhere).
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(DataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch(Exception e) {
            dbpool.close();
            throw e;
        }finally{
            dbpool.close();
        }
        return intCount;
    }
    
  /**
   * 根据特定的查询条件进行返回多条记录。
   * @param strSQL : String
   * @return Vector
   * @throws Exception, SQLException, NamingException
   */
  public Vector findByConditions(String strSQL) 
                                throws Exception, SQLException, NamingException {
    Vector result = new Vector();
    DbPool Conn = new DbPool();
    String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
    Conn.open(DataSource);
    // Only SQLException and NamingException have their own catch. Any other exception from the
    // query still propagates, and the finally block closes the pool. No transaction is begun
    // because this only reads.
    try {
      result = findByConditions(Conn, strSQL);
      Conn.close();
    } catch(SQLException e) {
      Conn.close();
      throw e;
    } catch(NamingException e) {
      Conn.close();
      throw e;
    }finally{
      Conn.close();
    }
    return result;
  }

  /**
   * 根据特定的查询条件进行返回多条记录。
   * @param Conn : DbPool
   * @param strSQL : String
   * @return Vector
   * @throws SQLException, NamingException
   */
  public Vector findByConditions(DbPool Conn, String strSQL) throws SQLException, NamingException {
    Vector result = new Vector();
    PrpPinsuredTgSchema tPrpPinsuredTgSchema = null;
    ResultSet rs;

    // strSQL is a complete statement run exactly as given. Its result must contain every column
    // read by name below, or the ResultSet getter throws SQLException for the missing column.
    rs = Conn.query(strSQL);
    while(rs.next()){
      // A fresh plain PrpPinsuredTgSchema is built for each row. The returned objects carry data
      // only, and this object's own fields are never touched.
      tPrpPinsuredTgSchema = new PrpPinsuredTgSchema(); //对象创建
      tPrpPinsuredTgSchema.setEndorseNo(rs.getString("endorseNo"));
      tPrpPinsuredTgSchema.setPolicyNo(rs.getString("policyNo"));
      tPrpPinsuredTgSchema.setRiskCode(rs.getString("riskCode"));
      // Conversions match getInfo: a NULL SerialNo or RelateSerialNo becomes "0", a NULL
      // BenefitRate becomes "0.0", and a NULL Businessvalidperiod becomes the text "null".
      tPrpPinsuredTgSchema.setSerialNo(rs.getInt("serialNo")+"");
      tPrpPinsuredTgSchema.setLanguage(rs.getString("language"));
      tPrpPinsuredTgSchema.setInsuredType(rs.getString("insuredType"));
      tPrpPinsuredTgSchema.setInsuredCode(rs.getString("insuredCode"));
      tPrpPinsuredTgSchema.setInsuredName(rs.getString("insuredName"));
      tPrpPinsuredTgSchema.setInsuredAddress(rs.getString("insuredAddress"));
      tPrpPinsuredTgSchema.setInsuredNature(rs.getString("insuredNature"));
      tPrpPinsuredTgSchema.setInsuredFlag(rs.getString("insuredFlag"));
      tPrpPinsuredTgSchema.setInsuredIdentity(rs.getString("insuredIdentity"));
      tPrpPinsuredTgSchema.setRelateSerialNo(rs.getInt("relateSerialNo")+"");
      tPrpPinsuredTgSchema.setIdentifyType(rs.getString("identifyType"));
      tPrpPinsuredTgSchema.setIdentifyNumber(rs.getString("identifyNumber"));
      tPrpPinsuredTgSchema.setCreditLevel(rs.getString("creditLevel"));
      tPrpPinsuredTgSchema.setPossessNature(rs.getString("possessNature"));
      tPrpPinsuredTgSchema.setBusinessSource(rs.getString("businessSource"));
      tPrpPinsuredTgSchema.setBusinessSort(rs.getString("businessSort"));
      tPrpPinsuredTgSchema.setOccupationCode(rs.getString("occupationCode"));
      tPrpPinsuredTgSchema.setEducationCode(rs.getString("educationCode"));
      tPrpPinsuredTgSchema.setBank(rs.getString("bank"));
      tPrpPinsuredTgSchema.setAccountName(rs.getString("accountName"));
      tPrpPinsuredTgSchema.setAccount(rs.getString("account"));
      tPrpPinsuredTgSchema.setLinkerName(rs.getString("linkerName"));
      tPrpPinsuredTgSchema.setPostAddress(rs.getString("postAddress"));
      tPrpPinsuredTgSchema.setPostCode(rs.getString("postCode"));
      tPrpPinsuredTgSchema.setPhoneNumber(rs.getString("phoneNumber"));
      tPrpPinsuredTgSchema.setMobile(rs.getString("mobile"));
      tPrpPinsuredTgSchema.setEmail(rs.getString("email"));
      tPrpPinsuredTgSchema.setBenefitFlag(rs.getString("benefitFlag"));
      tPrpPinsuredTgSchema.setBenefitRate(rs.getDouble("benefitRate")+"");
      tPrpPinsuredTgSchema.setOccupationGrade(rs.getString("occupationGrade"));
      tPrpPinsuredTgSchema.setRiskLevel(rs.getString("riskLevel"));
      tPrpPinsuredTgSchema.setFlag(rs.getString("flag"));
      tPrpPinsuredTgSchema.setIscareclaim(rs.getString("Iscareclaim"));
      tPrpPinsuredTgSchema.setCashfocus(rs.getString("Cashfocus"));
      tPrpPinsuredTgSchema.setValidperiod3(rs.getString("Validperiod3"));
      tPrpPinsuredTgSchema.setJobtitle(rs.getString("Jobtitle"));
      tPrpPinsuredTgSchema.setNationality(rs.getString("Nationality"));
      tPrpPinsuredTgSchema.setBusinesscode(rs.getString("Businesscode"));
      tPrpPinsuredTgSchema.setRevenueregistno(rs.getString("Revenueregistno"));
      tPrpPinsuredTgSchema.setBusinessvalidperiod((rs.getDate("Businessvalidperiod"))+"");
      tPrpPinsuredTgSchema.setRevenueregistvalidperiod(rs.getString("Revenueregistvalidperiod"));
      tPrpPinsuredTgSchema.setOthercodeno(rs.getString("Othercodeno"));
      tPrpPinsuredTgSchema.setOthercodevalidperiod(rs.getString("Othercodevalidperiod"));
      tPrpPinsuredTgSchema.setSex(rs.getString("Sex"));
      tPrpPinsuredTgSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));

      // Rows are added in the order the query returns them. A query that matches no rows yields an
      // empty Vector, not null.
      result.add(tPrpPinsuredTgSchema);
    }
    rs.close();
    return result;
  }


  public static void main( String agrs[] ){

  }
}
