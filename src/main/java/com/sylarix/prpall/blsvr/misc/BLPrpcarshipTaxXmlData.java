/*
 * Keeps an in-memory Vector of PrpcarshipTaxXmlDataSchema rows that is filled from the
 * PrpcarshipTaxXmlData table, saved back to it, stamped with a shared account number (Jsdh), or
 * turned into an XML file. The schemas field is the state every method shares: the query variants,
 * getData and findByCondition replace it, save inserts each entry, and addAccountNo stamps each
 * entry. The overloads without a DbPool open a pool from a configured data source, call the
 * pool-taking overload and close the pool; the save, cancel and saveAll wrappers also run a
 * transaction that is rolled back on failure. saveAll runs addAccountNo, which calls apply for the
 * next number and then save, and then writes that number onto PrpCcarshipTax rows. prepareXML
 * loads one account's rows with getData, makes one pass for totals and a second pass for item
 * elements.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTaxPreDetail;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.misc.DBPrpcarshipTaxXmlData;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpcarshipTaxXmlDataSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.FileOutputStream;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class  BLPrpcarshipTaxXmlData
{
  //相关业务逻辑类变量
  private Vector schemas = new Vector();
  public BLPrpcarshipTaxXmlData()
  {
  }

  //初始化
  public void initArr()throws Exception
  {
    // Discards any rows held from earlier calls, so nothing from a previous load stays behind.
    schemas = new Vector();
  }

  //添加Schema行
  public void setArr(PrpcarshipTaxXmlDataSchema iPrpcarshipTaxXmlDataSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpcarshipTaxXmlDataSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //根据位置获得相应Schema行
  public PrpcarshipTaxXmlDataSchema getArr(int iCount) throws Exception
  {
    PrpcarshipTaxXmlDataSchema prpcarshipTaxXmlDataSchema=null;
    try
    {
      // The cast assumes only PrpcarshipTaxXmlDataSchema objects were added; an index outside
      // 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, which is passed on
      // unchanged.
      prpcarshipTaxXmlDataSchema=(PrpcarshipTaxXmlDataSchema)schemas.get(iCount);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpcarshipTaxXmlDataSchema;
  }

  //根据位置删除相应Schema行
  public void remove(int iCount) throws Exception
  {
    try
    {
      // Later rows shift down by one, so indexes a caller held before the removal now point one
      // row further on.
      schemas.remove(iCount);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //获取结果集总个数
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  //条件查询
  //输入: 查询条件串
  //输出: 无输出
  public void query(String iWherePart) throws UserException,Exception
  {
    // The limit is read from the QUERY_LIMIT_COUNT property and must parse as an integer after
    // trimming.
    this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * iWherePart is appended verbatim after WHERE, so the caller must pass a complete SQL condition
   * without the WHERE keyword.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();
    //检查查询结果集是否超过结果集总条数限制
    if(iLimitCount > 0 )
    {
      if(dbPrpcarshipTaxXmlData.getCount(iWherePart)>iLimitCount)
      {
        // Throwing here happens before initArr, so the rows loaded by an earlier call are still
        // held.
        throw new UserException(-98,-1003,"BLPrpcarshipTaxXmlData.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM PrpcarshipTaxXmlData WHERE "+iWherePart;
    // Any rows found replace the vector; a condition that matches nothing leaves whatever vector
    // findByConditions returns for no rows.
    schemas = dbPrpcarshipTaxXmlData.findByConditions(strSqlStatement);
  }

  /**
   * Same limit rule as query(String), but the rows are read through the caller's pool, which this
   * method neither opens nor closes.
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //条件查询
  //输入: 查询条件串
  //输出: 无输出
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();
    //检查查询结果集是否超过结果集总条数限制
    if(iLimitCount > 0 )
    {
      if(dbPrpcarshipTaxXmlData.getCount(iWherePart)>iLimitCount)
      {
        throw new UserException(-98,-1003,"BLPrpcarshipTaxXmlData.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM PrpcarshipTaxXmlData WHERE "+iWherePart;
    schemas = dbPrpcarshipTaxXmlData.findByConditions(dbpool,strSqlStatement);
  }

  //分页查询
  public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;

    // Example: page 3 with 10 rows per page gives start 20 and end 30, so rows numbered 21 to 30
    // are returned; page 0 would give a negative start.
    intStartNum = (intPageNum-1)*intPageCount;
    intEndNum = intPageNum*intPageCount;
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();

    this.initArr();
    // Oracle RowNum is assigned in the middle select after the inner ordering by JSDH descending,
    // so each page follows account number order; the outer filter then drops rows up to
    // intStartNum and sorts by LineNum.
    strSqlStatement=" SELECT * FROM ( " +
                    "Select RowNum As LineNum,T.* From ( " +
                    "Select * From PrpcarshipTaxXmlData Where "+iWherePart+" Order By JSDH DESC) T " +
                    "Where RowNum<="+intEndNum+") " +
                    "Where LineNum>"+intStartNum+
                    " Order By LineNum";
    System.out.println("strSqlStatement : "+strSqlStatement);
    schemas = dbPrpcarshipTaxXmlData.findByConditions(dbpool,strSqlStatement);
   }

  //分页查询
  //输入: 查询条件串
  //输出: 无输出
  public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
  {
    DbPool dbpool = new DbPool();
    //打开连接池，并初始化连接池
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      this.query(dbpool,iWherePart,intPageNum,intPageCount);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      // Closing in finally releases the pool whether the paged query succeeds or throws.
      dbpool.close();
    }
  }

  //存储
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();
    int i =0;
    for(i=0; i < schemas.size(); i++)
    {
      dbPrpcarshipTaxXmlData.setSchema((PrpcarshipTaxXmlDataSchema)schemas.get(i));
      dbPrpcarshipTaxXmlData.insert(dbpool);
    }
  }

  //存储
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      // All rows go in one transaction: if any insert fails the rollback removes the rows already
      // inserted, so the table never keeps part of a batch.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  //删除
  //输入: dbpool 数据库连接池
  //      Jsdh  删除该帐单号的记录
  public void cancel(DbPool dbpool,String Jsdh) throws Exception
  {
    String strSqlStatement = "";
    // Single quotes in the account number are doubled so the value stays inside the SQL literal;
    // String.valueOf turns a null argument into the text "null".
    strSqlStatement = " DELETE FROM PrpcarshipTaxXmlData WHERE Jsdh= '"+String.valueOf(Jsdh).replace("'","''")+"'";
    // Deletes every row carrying this account number, whatever their count.
    dbpool.delete(strSqlStatement);
  }

  //删除
  //输入: Jsdh  删除该帐单号的记录
  public void cancel(String Jsdh) throws Exception
  {
    DbPool dbpool = new DbPool();
    //打开连接池，并初始化连接池
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // The delete is committed only when it succeeds; on failure it is rolled back and the
      // exception is rethrown.
      dbpool.beginTransaction();
      this.cancel(dbpool,Jsdh);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Replaces the held rows with all rows of one account number, using a pool opened only for this
   * read.
   */
  public void getData(String Jsdh) throws Exception
  {
    DbPool dbpool = new DbPool();
    //打开连接池，并初始化连接池
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    this.getData(dbpool,Jsdh);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String Jsdh) throws Exception
  {
    String strWherePart = "";
    // The quote doubling here matches cancel, so the same account number selects the rows that
    // cancel would delete.
    strWherePart = "Jsdh= '"+String.valueOf(Jsdh).replace("'","''")+"'";
    this.query(dbpool,strWherePart,0);
  }
  public static void main(String[] args)
  {
  }
  /**
   * Works like query but with no row-count check, which lets apply append an ORDER BY clause to
   * the condition it passes in.
   */
  public void findByCondition(String iWherePart) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();

    this.initArr();
    strSqlStatement = " SELECT * FROM PrpcarshipTaxXmlData WHERE "+iWherePart;
    schemas = dbPrpcarshipTaxXmlData.findByConditions(strSqlStatement);
  }

  /*打包发盘保存所出的有关的表
    BLPrpcarshipTaxXmlData 表 PrpcarshipTaxXmlData
    BLPrpCcarshipTax       表 PrpCcarshipTax
   */
  public String saveAll(BLPrpcarshipTaxXmlData iblPrpcarshipTaxXmlData,Vector iVector,String iTaxComCode) throws Exception
  {
    String strAccountNo = "";
    DbPool dbpool = new DbPool();
    //打开连接池，并初始化连接池
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      strAccountNo =this.saveAll(dbpool,iblPrpcarshipTaxXmlData,iVector,iTaxComCode);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
    return strAccountNo;
  }
  /**
   * iVector must hold policy numbers as Strings; this overload leaves commit and rollback to the
   * caller.
   */
  public String saveAll(DbPool dbpool,BLPrpcarshipTaxXmlData iblPrpcarshipTaxXmlData,Vector iVector,String iTaxComCode) throws Exception
  {
    String strAccountNo = "";
    int index=0;
    String strPolicyNo = "";
    //相关业务逻辑类变量
    BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
    DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
    PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
    /*给发盘的这部分记录添加帐单号*/
    strAccountNo =this.addAccountNo(dbpool,iblPrpcarshipTaxXmlData,iTaxComCode);
    /*修改相应的prpCcarshipTax表中相应的帐单号*/
    for(index=0;index<iVector.size();index++)
    {
      strPolicyNo=(String)iVector.get(index);
      // Loads the PrpCcarshipTax rows for this policy number; only the first row found is updated.
      blPrpCcarshipTax.getData(strPolicyNo);
      if(blPrpCcarshipTax.getSize()>0)
      {
       prpCcarshipTaxSchema =blPrpCcarshipTax.getArr(0);
      }
      // The schema is updated with the new account number and written back through the caller's
      // pool.
      prpCcarshipTaxSchema.setAccountNo(strAccountNo);
      dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
      dbPrpCcarshipTax.update(dbpool);
    }
    return strAccountNo;
  }


  /*给发盘的记录添加帐单号。帐单号组成原则为：A + 年月 + 税务机关代码 + 五位累加号。累加号从00001开始，位数不足五位的在最高位前面补0.*/
  public String addAccountNo(DbPool dbpool,BLPrpcarshipTaxXmlData iblPrpcarshipTaxXmlData,String iComCode) throws UserException,Exception
  {
    String strAccountNo = "";/*日期 +code*/
    DateTime dtTime= new DateTime();
    dtTime=DateTime.current();//获得当前日期
    String strMonth=dtTime.getMonth()+"";//当前月份
    int XmlDataSize=0;/*XmlData的总记录数*/
    int i=0;/*循环取XmlData 的下标*/
    XmlDataSize=iblPrpcarshipTaxXmlData.getSize();/*从内存中获得总记录数*/
    // Month values below 10 get a leading zero so the date part is always six characters: month 3
    // becomes "03", month 11 stays "11".
    if(strMonth.length()==1)
    {
      strMonth="0"+strMonth;
    }
    BLPrpcarshipTaxXmlData applyPrpcarshipTaxXmlData = new BLPrpcarshipTaxXmlData();
    String inputDate =dtTime.getYear()+strMonth;
    // apply runs on a fresh instance so its lookup query does not replace any rows held by this
    // object or by the batch.
    strAccountNo=applyPrpcarshipTaxXmlData.apply(inputDate,iComCode);
    for(i=0;i<XmlDataSize;i++)
    {
      // Every row in the batch gets the same Jsdh, so one account number groups the whole batch.
      iblPrpcarshipTaxXmlData.getArr(i).setJsdh(strAccountNo);
    }
    /*保存到数据库*/
    iblPrpcarshipTaxXmlData.save(dbpool);
    return strAccountNo;
  }

  /**
   * Returns the next account number for a prefix of "A", the six-character year-month and the
   * authority code, taken as one more than the largest existing number with that prefix.
   */
  public String apply(String inputDate,String iComCode) throws UserException,Exception
  {
    String strWherePart = "";
    String strAccountNo = "";
    /*获得数据库中的 A + 年月 + 税务机关*/
    strWherePart="Substr(Jsdh,1,"+(7+iComCode.trim().length())+") ='"+("A"+inputDate.trim()+iComCode.trim()).replace("'","''")+"'";
    DBPrpcarshipTaxXmlData dbPrpcarshipTaxXmlData = new DBPrpcarshipTaxXmlData();
    BLPrpcarshipTaxXmlData applyPrpcarshipTaxXmlData = new BLPrpcarshipTaxXmlData();
    // When no stored number has this prefix the sequence starts at 00001.
    if(dbPrpcarshipTaxXmlData.getCount(strWherePart)!=0)
    {
      // The descending sort puts the largest Jsdh first; with a fixed prefix and a five-digit
      // suffix, text order matches numeric order.
      strWherePart = strWherePart + " ORDER BY Jsdh DESC ";
      applyPrpcarshipTaxXmlData.findByCondition(strWherePart);
      PrpcarshipTaxXmlDataSchema prpcarshipTaxXmlDataSchema = new PrpcarshipTaxXmlDataSchema();
      prpcarshipTaxXmlDataSchema=applyPrpcarshipTaxXmlData.getArr(0);
      int lastIndex=prpcarshipTaxXmlDataSchema.getJsdh().trim().length();
      // The last five characters of the stored number are parsed as an integer. Example: a stored
      // suffix of 00041 gives 41, which becomes 42 below.
      int intcode=Integer.parseInt(prpcarshipTaxXmlDataSchema.getJsdh().trim().substring(lastIndex-5));
      intcode=intcode+1;
      String strcode = intcode+"";
      // Zeros are added in front until the suffix has five digits, so 42 becomes "00042"; at 99999
      // the next value 100000 gets no padding and the suffix grows to six digits.
      int intlimit=5 - strcode.length();
      for(int i=0;i<intlimit;i++)
      {
        strcode="0"+strcode;
      }
      // The prefix is copied from the stored Jsdh instead of being rebuilt, so the new number
      // matches the existing ones character for character.
      strAccountNo = prpcarshipTaxXmlDataSchema.getJsdh().substring(0,lastIndex-5) + strcode;
    }else
    {
      strAccountNo = "A"+inputDate.trim()+iComCode.trim()+"00001";
    }
    return strAccountNo;
  }


    /*车船税申报系统-->征管子系统接口文件*/
    public void prepareXML(String account,String strCityCode,String statType) throws Exception{
        Document document=null;
        Element element = null;
        String fileName = "";
        String InsuredComCode ="11";
        String CityCode = strCityCode;
        String strSymbol = "_";
        BLPrpcarshipTaxXmlData blPrpcarshipTaxXmlData  =null;
        BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail =null;
        PrpcarshipTaxXmlDataSchema prpcarshipTaxXmlDataSchema  =null;
        PrpCcarshipTaxPreDetailSchema	PrpCcarshipTaxPreDetailSchema1	=null;
        ChgDate chgDate  = new ChgDate();
        String NowDate   = chgDate.getCurrentTime("yyyy-MM-dd");
        // Removes the separators from the yyyy-MM-dd current date, leaving eight digits for the
        // file name.
        NowDate=NowDate.substring(0,4)+""+NowDate.substring(5,7)+""+NowDate.substring(8,10);
        //文件名称
        fileName=InsuredComCode+CityCode+strSymbol+NowDate+".xml";
           try{
               blPrpcarshipTaxXmlData  =new BLPrpcarshipTaxXmlData();
               blPrpCcarshipTaxPreDetail =new BLPrpCcarshipTaxPreDetail();
               blPrpcarshipTaxXmlData.getData(account);
               // The document is created only when statType is "C", and the file is written only
               // in that case.
               if(statType.equals("C")){
                   document=new Document(new Element("root"));
               }
               int i=0;
               int j=0;
               int xh=0;
               //合计项
               double znjhj=0;
               int clhj=0;
               int zfbdhj=0;
               int jqxclhj=0;
               //累加各合计项
               for(i=0;i<blPrpcarshipTaxXmlData.getSize();i++){
                   prpcarshipTaxXmlDataSchema =new PrpcarshipTaxXmlDataSchema();
                   prpcarshipTaxXmlDataSchema =blPrpcarshipTaxXmlData.getArr(i);
                   //滞纳金合计 等于 当年应缴 加上 往年补缴 加上 滞纳金
                   znjhj+= Double.parseDouble(prpcarshipTaxXmlDataSchema.getDnyj())+(prpcarshipTaxXmlDataSchema.getWnbj().equals("")?0:Double.parseDouble(prpcarshipTaxXmlDataSchema.getWnbj()))+Double.parseDouble(prpcarshipTaxXmlDataSchema.getZnj());
                   //车辆合计  等于 所有记录数
                   clhj++;
                   //免税方式为4的车辆数
                   if(prpcarshipTaxXmlDataSchema.getSfms().equals("4")){
                       zfbdhj++;
                   }
                   else{
                       //免税方式不为4的车辆数
                       jqxclhj++;
                   }
               }
               for(i=0;i<blPrpcarshipTaxXmlData.getSize();i++){
                   prpcarshipTaxXmlDataSchema =new PrpcarshipTaxXmlDataSchema();
                   prpcarshipTaxXmlDataSchema =blPrpcarshipTaxXmlData.getArr(i);
                   // The total elements are added once, just before the first item; with no rows
                   // the root stays empty.
                   if(i==0){
                       Element znjhj1=new Element("znjhj").setText(znjhj+"");
                       document.getRootElement().addContent(znjhj1);
                       Element clhj2= new Element("clhj").setText(clhj+"");
                       document.getRootElement().addContent(clhj2);
                       Element zfbdhj3= new Element("zfbdhj").setText(zfbdhj+"");
                       document.getRootElement().addContent(zfbdhj3);
                       Element jqxclhj4= new Element("jqxclhj").setText(jqxclhj+"");
                       document.getRootElement().addContent(jqxclhj4);
                   }
                   //定义：各业务数据
                   Element item=new Element("item");
                   document.getRootElement().addContent(item);
                   // xh numbers every item consecutively, including the extra back-tax items.
                   // Example: a first row with two detail records gives xh 1, 2, 3, and the next
                   // row starts at 4.
                   xh++;
                   Element xh1=new Element("xh").setText(xh+"");
                   item.addContent(xh1);//系统生成的标识唯一的短信息记录顺序号
                   Element Bdh2=new Element("bdh").setText(prpcarshipTaxXmlDataSchema.getBdh());
                   item.addContent(Bdh2);//系统生成的单笔业务编号，保证唯一性，确定活动类业务的唯一性，不区分申报与发盘
                   Element Nsrsbh3=new Element("nsrsbh").setText(prpcarshipTaxXmlDataSchema.getNsrsbh());
                   item.addContent(Nsrsbh3);//纳税义务人的纳税人识别号
                   Element Bbxrmc4=new Element("bbxrmc").setText(prpcarshipTaxXmlDataSchema.getBbxrmc());
                   item.addContent(Bbxrmc4);//被保险人的名称
                   Element Dz5=new Element("dz").setText(prpcarshipTaxXmlDataSchema.getDz());
                   item.addContent(Dz5);//纳税人地址
                   Element Lxdh6=new Element("lxdh").setText(prpcarshipTaxXmlDataSchema.getLxdh());
                   item.addContent(Lxdh6);//联系电话
                   Element Hpys7=new Element("hpys").setText(prpcarshipTaxXmlDataSchema.getHpys());
                   item.addContent(Hpys7);//号牌颜色
                   Element Hphm8=new Element("hphm").setText(prpcarshipTaxXmlDataSchema.getHphm());
                   item.addContent(Hphm8);//车辆识别号
                   Element Cpxh9=new Element("cpxh").setText(prpcarshipTaxXmlDataSchema.getCpxh());
                   item.addContent(Cpxh9);//车牌识别号
                   Element Jdczl10=new Element("jdczl").setText(prpcarshipTaxXmlDataSchema.getJdczl());
                   item.addContent(Jdczl10);//机动车种类
                   Element Djrq11=new Element("djrq").setText(prpcarshipTaxXmlDataSchema.getDjrq());
                   item.addContent(Djrq11);//车辆的登记日期
                   Element Jsrq12=new Element("jsrq").setText(prpcarshipTaxXmlDataSchema.getJsrq());
                   item.addContent(Jsrq12);//车辆的缴税基准日期
                   Element Syxz13=new Element("syxz").setText(prpcarshipTaxXmlDataSchema.getSyxz());
                   item.addContent(Syxz13);//车辆的使用性质
                   Element Skssq14=new Element("skssq").setText(prpcarshipTaxXmlDataSchema.getSkssq());
                   item.addContent(Skssq14);//查询当前系统日所属税款税期
                   Element Syzt15=new Element("syzt").setText(prpcarshipTaxXmlDataSchema.getSyzt());
                   item.addContent(Syzt15);//在用状态
                   Element Zbzl16=new Element("zbzl").setText(prpcarshipTaxXmlDataSchema.getZbzl());
                   item.addContent(Zbzl16);//轴别种类
                   Element Pql17=new Element("pql").setText(prpcarshipTaxXmlDataSchema.getPql());
                   item.addContent(Pql17);//排气量
                   Element Hdzkrs18=new Element("hdzkrs").setText(prpcarshipTaxXmlDataSchema.getHdzkrs());
                   item.addContent(Hdzkrs18);//核定载客人数
                   Element Sebzj19=new Element("sebzj").setText(prpcarshipTaxXmlDataSchema.getSebzj());
                   item.addContent(Sebzj19);//车船税完税证明上的商业保险保费金额
                   Element Dnyj20=new Element("dnyj").setText(prpcarshipTaxXmlDataSchema.getDnyj());
                   item.addContent(Dnyj20);//当年应缴车船税金额
                   Element Bnyjhkc21=new Element("bnyjhkc").setText(prpcarshipTaxXmlDataSchema.getBnyjhkc());
                   item.addContent(Bnyjhkc21);//当年已缴或减免金额
                   // The main item always carries wnbj 0.00; the back-tax amounts appear only in
                   // the extra items built below.
                   Element Wnbj22=new Element("wnbj").setText("0.00");
                   item.addContent(Wnbj22);//历年补缴数
                   Element Znj23=new Element("znj").setText(prpcarshipTaxXmlDataSchema.getZnj());
                   item.addContent(Znj23);//历年欠缴的滞纳金数
                   Element Jnskznjhj24=new Element("jnskznjhj").setText(prpcarshipTaxXmlDataSchema.getJnskznjhj());
                   item.addContent(Jnskznjhj24);//车船税主险及附加险合计
                   Element Sfms25=new Element("sfms").setText(prpcarshipTaxXmlDataSchema.getSfms());
                   item.addContent(Sfms25);//是否免税（4-免税、5-减税）
                   Element Mslx26=new Element("mslx").setText(prpcarshipTaxXmlDataSchema.getMslx());
                   item.addContent(Mslx26);//免税类型
                   Element Mzse27=new Element("mzse").setText(prpcarshipTaxXmlDataSchema.getMzse());
                   item.addContent(Mzse27);//免征/减征金额
                   Element Jmszh28=new Element("jmszh").setText(prpcarshipTaxXmlDataSchema.getJmszh());
                   item.addContent(Jmszh28);//减免税证号
                   Element Jmjg29=new Element("jmjg").setText(prpcarshipTaxXmlDataSchema.getJmjg());
                   item.addContent(Jmjg29);//减免税机构的税务机关或保险公司机构名称
                   Element Bxjgmc30=new Element("bxjgmc").setText(prpcarshipTaxXmlDataSchema.getBxjgmc());
                   item.addContent(Bxjgmc30);//保险机构的名称
                   Element Bxjgzzdm31=new Element("bxjgzzdm").setText(prpcarshipTaxXmlDataSchema.getBxjgzzdm());
                   item.addContent(Bxjgzzdm31);//保险机构的组织机构代码
                   Element Bxjgdz32=new Element("bxjgdz").setText(prpcarshipTaxXmlDataSchema.getBxjgdz());
                   item.addContent(Bxjgdz32);//保险机构的地址
                   Element Bxjgglbm33=new Element("bxjgglbm").setText(prpcarshipTaxXmlDataSchema.getBxjgglbm());
                   item.addContent(Bxjgglbm33);//保险机构的管理部门
                   //存在往年补缴时，按预缴明细逐条追加补缴记录
                   if(!prpcarshipTaxXmlDataSchema.getWnbj().equals("") && Double.parseDouble(prpcarshipTaxXmlDataSchema.getWnbj())>0){
                       // The detail records are looked up by the row's bdh, so each extra item
                       // repeats the main row's fields except skssq, dnyj and wnbj.
                       blPrpCcarshipTaxPreDetail.getData(prpcarshipTaxXmlDataSchema.getBdh());
                       for(j=0;j<blPrpCcarshipTaxPreDetail.getSize();j++){
                           PrpCcarshipTaxPreDetailSchema1 =blPrpCcarshipTaxPreDetail.getArr(j);
                           item=new Element("item");
                           document.getRootElement().addContent(item);
                           xh++;
                           xh1=new Element("xh").setText(xh+"");
                           item.addContent(xh1);//系统生成的标识唯一的短信息记录顺序号
                           Bdh2=new Element("bdh").setText(prpcarshipTaxXmlDataSchema.getBdh());
                           item.addContent(Bdh2);//系统生成的单笔业务编号，保证唯一性，确定活动类业务的唯一性，不区分申报与发盘
                           Nsrsbh3=new Element("nsrsbh").setText(prpcarshipTaxXmlDataSchema.getNsrsbh());
                           item.addContent(Nsrsbh3);//纳税义务人的纳税人识别号
                           Bbxrmc4=new Element("bbxrmc").setText(prpcarshipTaxXmlDataSchema.getBbxrmc());
                           item.addContent(Bbxrmc4);//被保险人的名称
                           Dz5=new Element("dz").setText(prpcarshipTaxXmlDataSchema.getDz());
                           item.addContent(Dz5);//纳税人地址
                           Lxdh6=new Element("lxdh").setText(prpcarshipTaxXmlDataSchema.getLxdh());
                           item.addContent(Lxdh6);//联系电话
                           Hpys7=new Element("hpys").setText(prpcarshipTaxXmlDataSchema.getHpys());
                           item.addContent(Hpys7);//号牌颜色
                           Hphm8=new Element("hphm").setText(prpcarshipTaxXmlDataSchema.getHphm());
                           item.addContent(Hphm8);//车辆识别号
                           Cpxh9=new Element("cpxh").setText(prpcarshipTaxXmlDataSchema.getCpxh());
                           item.addContent(Cpxh9);//车牌识别号
                           Jdczl10=new Element("jdczl").setText(prpcarshipTaxXmlDataSchema.getJdczl());
                           item.addContent(Jdczl10);//机动车种类
                           Djrq11=new Element("djrq").setText(prpcarshipTaxXmlDataSchema.getDjrq());
                           item.addContent(Djrq11);//车辆的登记日期
                           Jsrq12=new Element("jsrq").setText(prpcarshipTaxXmlDataSchema.getJsrq());
                           item.addContent(Jsrq12);//车辆的缴税基准日期
                           Syxz13=new Element("syxz").setText(prpcarshipTaxXmlDataSchema.getSyxz());
                           item.addContent(Syxz13);//车辆的使用性质
                           // Takes characters 0-4, 5-7 and 8-10 of each date, so both dates need
                           // at least ten characters in a year-month-day layout; the result is
                           // sixteen digits, start date then end date.
                           Skssq14=new Element("skssq").setText(PrpCcarshipTaxPreDetailSchema1.getPrePayStartDate().substring(0,4)+PrpCcarshipTaxPreDetailSchema1.getPrePayStartDate().substring(5,7)+PrpCcarshipTaxPreDetailSchema1.getPrePayStartDate().substring(8,10)+PrpCcarshipTaxPreDetailSchema1.getPrePayEndDate().substring(0,4)+PrpCcarshipTaxPreDetailSchema1.getPrePayEndDate().substring(5,7)+PrpCcarshipTaxPreDetailSchema1.getPrePayEndDate().substring(8,10));
                           item.addContent(Skssq14);//预缴明细的起止日期作为税款所属期
                           Syzt15=new Element("syzt").setText(prpcarshipTaxXmlDataSchema.getSyzt());
                           item.addContent(Syzt15);//在用状态
                           Zbzl16=new Element("zbzl").setText(prpcarshipTaxXmlDataSchema.getZbzl());
                           item.addContent(Zbzl16);//轴别种类
                           Pql17=new Element("pql").setText(prpcarshipTaxXmlDataSchema.getPql());
                           item.addContent(Pql17);//排气量
                           Hdzkrs18=new Element("hdzkrs").setText(prpcarshipTaxXmlDataSchema.getHdzkrs());
                           item.addContent(Hdzkrs18);//核定载客人数
                           Sebzj19=new Element("sebzj").setText(prpcarshipTaxXmlDataSchema.getSebzj());
                           item.addContent(Sebzj19);//车船税完税证明上的商业保险保费金额
                           // dnyj is set to 0.00 so the current-year amount is carried only by the
                           // main item.
                           Dnyj20=new Element("dnyj").setText("0.00");
                           item.addContent(Dnyj20);//当年应缴车船税金额
                           Bnyjhkc21=new Element("bnyjhkc").setText(prpcarshipTaxXmlDataSchema.getBnyjhkc());
                           item.addContent(Bnyjhkc21);//当年已缴或减免金额
                           // wnbj carries this detail record's PrePayTax text as stored.
                           Wnbj22=new Element("wnbj").setText(PrpCcarshipTaxPreDetailSchema1.getPrePayTax());
                           item.addContent(Wnbj22);//历年补缴数
                           Znj23=new Element("znj").setText(prpcarshipTaxXmlDataSchema.getZnj());
                           item.addContent(Znj23);//历年欠缴的滞纳金数
                           Jnskznjhj24=new Element("jnskznjhj").setText(prpcarshipTaxXmlDataSchema.getJnskznjhj());
                           item.addContent(Jnskznjhj24);//车船税主险及附加险合计
                           Sfms25=new Element("sfms").setText(prpcarshipTaxXmlDataSchema.getSfms());
                           item.addContent(Sfms25);//是否免税（4-免税、5-减税）
                           Mslx26=new Element("mslx").setText(prpcarshipTaxXmlDataSchema.getMslx());
                           item.addContent(Mslx26);//免税类型
                           Mzse27=new Element("mzse").setText(prpcarshipTaxXmlDataSchema.getMzse());
                           item.addContent(Mzse27);//免征/减征金额
                           Jmszh28=new Element("jmszh").setText(prpcarshipTaxXmlDataSchema.getJmszh());
                           item.addContent(Jmszh28);//减免税证号
                           Jmjg29=new Element("jmjg").setText(prpcarshipTaxXmlDataSchema.getJmjg());
                           item.addContent(Jmjg29);//减免税机构的税务机关或保险公司机构名称
                           Bxjgmc30=new Element("bxjgmc").setText(prpcarshipTaxXmlDataSchema.getBxjgmc());
                           item.addContent(Bxjgmc30);//保险机构的名称
                           Bxjgzzdm31=new Element("bxjgzzdm").setText(prpcarshipTaxXmlDataSchema.getBxjgzzdm());
                           item.addContent(Bxjgzzdm31);//保险机构的组织机构代码
                           Bxjgdz32=new Element("bxjgdz").setText(prpcarshipTaxXmlDataSchema.getBxjgdz());
                           item.addContent(Bxjgdz32);//保险机构的地址
                           Bxjgglbm33=new Element("bxjgglbm").setText(prpcarshipTaxXmlDataSchema.getBxjgglbm());
                           item.addContent(Bxjgglbm33);//保险机构的管理部门
                       }
                   }
               }
               //输出xml文件
               XMLOutputter outp = new XMLOutputter();
               // Files are written to a fixed directory, and FileOutputStream replaces any
               // existing file with the same name.
               String XMLPath = "F:\\XML\\";
               if(statType.equals("C"))
               outp.output(document,new FileOutputStream(XMLPath+fileName));
           }
           catch(Exception e){
               // The stack trace is printed and the exception is rethrown, so the caller still
               // sees any failure in building or writing the file.
               e.printStackTrace();
               throw e;
           }
       }
}
