package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCexpenseTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeildTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredArtifTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLPolicyTg implements Cloneable
{

	/**
	 * 获取险种信息
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getHerdPolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		// 打开数据库连接
		dbpool.open("NXDADataSource");
		try {
			// 获取险种明细信息
			getHerdPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			// 关闭数据库连接
			dbpool.close();
		}
	}

	public void getPlantingPolicyData(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool=new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getPlantingPolicyData(dbpool,iPolicyNo);
		}catch (Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void getMedicalPolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
		try{
			getMedicalPolicyData(dbpool,iPolicyNo);
		}catch (Exception e){
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}

	public void getHousePolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getHousePolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getPlanting31PolicyData(String iPolicyNo) throws UserException,
			Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getPlanting31PolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getNyxPolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getNyxPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getTemblorPolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getTemblorPolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

	public void getZH03PolicyData(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getZH03PolicyData(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}

    /**
     * 获取保单的险别数据
     *
     * @param iPolicyNo 被查询的保单号
     *
     * @throws UserException 用户错误时抛出异常
     * @throws Exception     系统错误时抛出异常
     */
    public void getPrpItemKindData(String iPolicyNo) throws UserException,
                                                            Exception
    {
        //声明一个数据库连接池
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            //获取险种明细信息
            getPrpItemKindData(dbpool, iPolicyNo);
        }
        catch (Exception e)
        {
            dbpool.close();
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
    }

	/**
	 * 获取投保单的险别数据
	 *
	 * @param proposalNo 投保单号
	 *
	 * @throws UserException 用户错误时抛出异常
	 * @throws Exception 系统错误时抛出异常
	 */
	public void getPrpTItemKindData(String proposalNo) throws UserException,Exception
	{
		//声明一个数据库连接池
		DbPool dbpool = new DbPool();
		//打开数据库连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			//获取险种明细信息
			getPrpTItemKindData(dbpool, proposalNo);
		} catch (Exception e) {
			dbpool.close();
		} finally {
			dbpool.close();
		}
	}

    /**
     * 分页显示被查询到的数据
     *
     * @param  conditions 被查询的条件(如：comcname like '%as%'... )
     * @param  strPageNum 前台页面传递过来的当前页数
     *
     * @throws UserException 用户错误时抛出异常
     * @throws Exception     系统错误时抛出异常
     */
    public void getInsureListData(String conditions,int strPageNum,int pageCount)
                                  throws UserException,Exception
    {
        //声明一个数据库连接池
        DbPool dbpool = new DbPool();
        //打开数据库连接
        dbpool.open("NXDADataSource");

        try
        {
            //根据等条件分页获取数据,每页显示20条记录
            getInsureListData(dbpool, conditions,strPageNum,20);
        }
        catch (Exception e)
        {
            dbpool.close();
        }
        finally
        {
            //关闭数据库连接
            dbpool.close();
        }
    }
    /**
     * 保单额外信息的数据调用信息对外接口。
     * <br>调用本接口将会从库中填充PrpCmainTg等表的信息
     * @param strPolicyNo 保单号
     * @throws UserException
     * @throws Exception
     */
    public void getDataTg(String strPolicyNo)throws UserException,
                                                Exception{
        try{
            Vector<PrpCaddressTgSchema> prpCaddress=new Vector<PrpCaddressTgSchema>();
            Vector<PrpCcoinsSchema> prpCcoins=new Vector<PrpCcoinsSchema>();
            Vector<PrpCcoinsDetailSchema> prpCcoinsDetail=new Vector<PrpCcoinsDetailSchema>();
            Vector<PrpCengageSchema> prpCengage=new Vector<PrpCengageSchema>();
            Vector<PrpCexpenseSchema> prpCexpense=new Vector<PrpCexpenseSchema>();
            Vector<PrpCfeeSchema> prpCfee=new Vector<PrpCfeeSchema>();
            Vector<PrpCinsuredSchema> prpCinsured=new Vector<PrpCinsuredSchema>();
            Vector<PrpCinsuredArtifSchema> prpCinsuredArtif=new Vector<PrpCinsuredArtifSchema>();
            Vector<PrpCitemAgriSchema> prpCitemAgri=new Vector<PrpCitemAgriSchema>();
            Vector<PrpCitemKindSchema> prpCitemKind=new Vector<PrpCitemKindSchema>();
            Vector<PrpCmainSchema> prpCmain=new Vector<PrpCmainSchema>();
            Vector<PrpCmainAgriSchema> prpCmainAgri=new Vector<PrpCmainAgriSchema>();
            Vector<PrpCplanSchema> prpCplan=new Vector<PrpCplanSchema>();
            Vector<PrpCplanCoinsSchema> prpCplanCoins=new Vector<PrpCplanCoinsSchema>();
            Vector<PrpCitemKindAgriSchema> prpCitemKindAgri=new Vector<PrpCitemKindAgriSchema>();
            Vector<PrpCrenewalSchema> prpCrenewal=new Vector<PrpCrenewalSchema>();
            Vector<PrpCsubsidySchema> prpCsubsidy=new Vector<PrpCsubsidySchema>();
            Vector<PrpCfeildSchema> prpCfeild=new Vector<PrpCfeildSchema>();

            //单引号转义，防止SQL注入
            String safePolicyNo=strPolicyNo==null?null:strPolicyNo.replace("'","''");

            DBPrpCaddressTg dbPrpCaddressTg=new DBPrpCaddressTg();
            prpCaddress=dbPrpCaddressTg.findByConditions(" select * from PrpCaddressTg where policyNo='"+safePolicyNo+"'");
            DBPrpCcoinsTg dbPrpCcoinsTg=new DBPrpCcoinsTg();
            prpCcoins=dbPrpCcoinsTg.findByConditions(" select * from PrpCcoinsTg where policyNo='"+safePolicyNo+"'");
            DBPrpCcoinsDetailTg dbPrpCcoinsDetailTg=new DBPrpCcoinsDetailTg();
            prpCcoinsDetail=dbPrpCcoinsDetailTg.findByConditions(" select * from PrpCcoinsDetailTg where policyNo='"+safePolicyNo+"'");
            DBPrpCengageTg dbPrpCengageTg=new DBPrpCengageTg();
            prpCengage=dbPrpCengageTg.findByConditions(" select * from PrpCengageTg where policyNo='"+safePolicyNo+"'");
            DBPrpCexpenseTg dbPrpCexpenseTg=new DBPrpCexpenseTg();
            prpCexpense=dbPrpCexpenseTg.findByConditions(" select * from PrpCexpenseTg where policyNo='"+safePolicyNo+"'");
            DBPrpCfeeTg dbPrpCfeeTg=new DBPrpCfeeTg();
            prpCfee=dbPrpCfeeTg.findByConditions(" select * from PrpCfeeTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCinsuredTg dbPrpCinsuredTg=new DBPrpCinsuredTg();
            prpCinsured=dbPrpCinsuredTg.findByConditions(" select * from PrpCinsuredTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCinsuredArtifTg dbPrpCPinsuredArtifTg=new DBPrpCinsuredArtifTg();
            prpCinsuredArtif=dbPrpCPinsuredArtifTg.findByConditions(" select * from PrpCinsuredArtifTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemAgriTg dbPrpCPitemAgriTg=new DBPrpCitemAgriTg();
            prpCitemAgri=dbPrpCPitemAgriTg.findByConditions(" select * from PrpCitemAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemKindTg dbPrpCitemKindTg=new DBPrpCitemKindTg();
            prpCitemKind=dbPrpCitemKindTg.findByConditions(" select * from PrpCitemKindTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCmainTg dbPrpCPmainTg=new DBPrpCmainTg();
            prpCmain=dbPrpCPmainTg.findByConditions(" select * from PrpCmainTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCmainAgriTg dbPrpCmainAgriTg=new DBPrpCmainAgriTg();
            prpCmainAgri=dbPrpCmainAgriTg.findByConditions(" select * from PrpCmainAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCplanTg dbPrpCplanTg=new DBPrpCplanTg();
            prpCplan=dbPrpCplanTg.findByConditions(" select * from PrpCplanTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCplanCoinsTg dbPrpCplanCoinsTg=new DBPrpCplanCoinsTg();
            prpCplanCoins=dbPrpCplanCoinsTg.findByConditions(" select * from PrpCplanCoinsTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCrenewalTg dbPrpCrenewalTg=new DBPrpCrenewalTg();
            prpCrenewal=dbPrpCrenewalTg.findByConditions(" select * from PrpCrenewalTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCitemKindAgriTg dbPrpCitemkindAgriTg=new DBPrpCitemKindAgriTg();
            prpCitemKindAgri=dbPrpCitemkindAgriTg.findByConditions(" select * from PrpCitemkindAgriTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCsubsidyTg dbPrpCPsubsidyTg=new DBPrpCsubsidyTg();
            prpCsubsidy=dbPrpCPsubsidyTg.findByConditions(" select * from PrpCsubsidyTg  where policyNo='"+safePolicyNo+"'");
            DBPrpCfeildTg dbPrpCfeildTg=new DBPrpCfeildTg();
            prpCfeild=dbPrpCfeildTg.findByConditions(" select * from PrpCfeildTg  where policyNo='"+safePolicyNo+"'");

            generatePrpCaddressTg1(prpCaddress);
            generatePrpCcoinsTg1(prpCcoins);
            generatePrpCcoinsDetailTg1(prpCcoinsDetail);
            generatePrpCengageTg1(prpCengage);
            generatePrpCexpenseTg1(prpCexpense);
            generatePrpCfeeTg1(prpCfee);
            generatePrpCinsuredTg1(prpCinsured);
            generatePrpCinsuredArtifTg1(prpCinsuredArtif);
            generatePrpCitemAgriTg1(prpCitemAgri);
            generatePrpCitemKindTg1(prpCitemKind);
            generatePrpCmainTg1(prpCmain);
            generatePrpCmainAgriTg1(prpCmainAgri);
            generatePrpCplanTg1(prpCplan);
            generatePrpCplanCoinsTg1(prpCplanCoins);
            generatePrpCrenewalTg1(prpCrenewal);
            generatePrpCitemKindAgriTg1(prpCitemKindAgri);
            generatePrpCsubsidyTg1(prpCsubsidy);
            generatePrpCfeildTg1(prpCfeild,prpCmain.get(0).getProposalNo());
        }catch(Exception e){

        }
    }
}
