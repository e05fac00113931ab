package com.sylarix.prpall.blsvr.pg;

import com.sylarix.jkx.blsvr.BLMedicalEndorChgDetail;
import com.sylarix.jkx.blsvr.BLMedicalEndorHead;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdEndorHead;
import com.sylarix.nyx.blsvr.BLHouseEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseEndorHead;
import com.sylarix.nyx.blsvr.BLInsuremainEndorHead;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxEndorHead;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.nyx.blsvr.BLZH03PPolicyList;
import com.sylarix.nyx.schema.ZH03PPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLEndorse {
	private BLPrpPhead blPrpPhead = new BLPrpPhead();
	private BLHerdEndorHead blHerdEndorHead = new BLHerdEndorHead();
	private BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();

	private BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();

	private BLNyxEndorHead bLNyxEndorHead = new BLNyxEndorHead();

	private BLTemblorEndorHead bLTemblorEndorHead = new BLTemblorEndorHead();

	private BLPlantingEndorChgDetail bLPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
	private BLPlanting31EndorChgDetail bLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();

	private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();

	private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();

	private BLMedicalEndorChgDetail bLMedicalEndorChgDetail = new BLMedicalEndorChgDetail();

	private BLMedicalEndorHead bLMedicalEndorHead = new BLMedicalEndorHead();

	// 家财险保单批改
	private BLHouseEndorChgDetail bLHouseEndorChgDetail = new BLHouseEndorChgDetail();

	private BLHouseEndorHead bLHouseEndorHead = new BLHouseEndorHead();

	private BLInsuremainEndorHead blInsuremainEndorHead = new BLInsuremainEndorHead();

	private BLZH03PPolicyList blZH03PPolicyList = new BLZH03PPolicyList();
	/**
	 * 保存养殖险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveHerdPolicy(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, strEndorseNo);
			blCPolicy.insureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveInsureList(dbpool, iPolicy.getBlHerdPolicyList().getArr(0).getInusreListCode());
			blHerdEndorChgDetail.save(dbpool);
			blHerdEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存养殖险清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelInsureList(dbpool, strEndorseNo);
			blCPolicy.insureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveInsureList(dbpool, iPolicy.getBlHerdPolicyList().getArr(0).getInusreListCode());
			blHerdEndorChgDetail.save(dbpool);
			blHerdEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存种植险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void savePlantInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelPlantInsureList(dbpool, strEndorseNo);
			blCPolicy.plantInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.savePlantInsureList(dbpool, iPolicy.getBLPlantingPolicyList().getArr(0).getInusreListCode());
			bLPlantingEndorChgDetail.save(dbpool);
			bLPlantingEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存医疗险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveMedicalInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			cancelMedicalInsureList(dbpool, strEndorseNo);

			blCPolicy.MedicalInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveMedicalInsureList(dbpool, iPolicy
					.getBLMedicalPolicyList().getArr(0).getInusreListCode());

			System.err.println("变化量:" + bLMedicalEndorChgDetail.getSize());
			bLMedicalEndorChgDetail.save(dbpool);
			bLMedicalEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存家财险保单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveHouseInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelHouseInsureList(dbpool, strEndorseNo);
			blCPolicy.HouseInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveHouseInsureList(dbpool, iPolicy
					.getBLHousePolicyList().getArr(0).getInusrelistcode());
			bLHouseEndorChgDetail.save(dbpool);
			bLHouseEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存种植险31清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void savePlant31InsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			bLPlanting31EndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
			bLPlantingEndorHead.cancel(dbpool, strEndorseNo);

			blCPolicy.plant31InsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.savePlant31InsureList(
					dbpool,
					iPolicy.getbLPlanting31PolicyList().getArr(0)
							.getInusreListCode());
			bLPlanting31EndorChgDetail.save(dbpool);
			bLPlantingEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存ZH03清单
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void saveZH03InsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelZH03InsureList(dbpool, strEndorseNo);
			blCPolicy.ZH03InsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveZH03InsureList(dbpool, iPolicy.getbLZH03PolicyList()
					.getArr(0).getInusreListCode());
			blZH03PPolicyList.save(dbpool);
			blInsuremainEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void saveZH03InsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelZH03InsureList(dbpool, strEndorseNo);
		blCPolicy.ZH03InsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveZH03InsureList(dbpool, iPolicy.getbLZH03PolicyList()
				.getArr(0).getInusreListCode());
		if (blZH03PPolicyList.getSize() > 0) {
			ZH03PPolicyListSchema zh03PolicyListSchema = null;
			for (int i = 0; i < blZH03PPolicyList.getSize(); i++) {
				zh03PolicyListSchema = blZH03PPolicyList.getArr(i);
				System.err.println("zh03PolicyListSchema is "
						+ zh03PolicyListSchema.getSerNo());
			}
		}

		blZH03PPolicyList.save(dbpool);
		blInsuremainEndorHead.save(dbpool);
	}

	public void savePlantInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelPlantInsureList(dbpool, strEndorseNo);
		blCPolicy.plantInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.savePlantInsureList(dbpool, iPolicy.getBLPlantingPolicyList()
				.getArr(0).getInusreListCode());
		bLPlantingEndorChgDetail.save(dbpool);
		bLPlantingEndorHead.save(dbpool);
	}

	public void savePlant31InsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		bLPlanting31EndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLPlantingEndorHead.cancel(dbpool, strEndorseNo);

		blCPolicy.plant31InsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.savePlant31InsureList(dbpool, iPolicy
				.getbLPlanting31PolicyList().getArr(0).getInusreListCode());
		bLPlanting31EndorChgDetail.save(dbpool);
		bLPlantingEndorHead.save(dbpool);
	}

	public void saveNyxInsureList(BLPolicy iPolicy) throws UserException,
			Exception {

		System.err.println("6666");
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancelNyxInsureList(dbpool, strEndorseNo);
			blCPolicy.nyxInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveNyxInsureList(dbpool, iPolicy.getbLNyxPolicyList()
					.getArr(0).getInusreListCode());
			bLNyxEndorChgDetail.save(dbpool);
			bLNyxEndorHead.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 保存农业险地震险保单信息
	 * 
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveTemblorInsureList(BLPolicy iPolicy) throws UserException,
			Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		DbPool dbpool = new DbPool();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();
			cancelTemblorInsureList(dbpool, strEndorseNo);
			blCPolicy.TemblorInsureListEvaluateFromCToCP(iPolicy);
			blCPolicy.saveTemblorInsureList(dbpool, iPolicy
					.getbLTemblorPolicylist().getArr(0).getInusrelistCode());
			bLTemblorEndorChgDetail.save(dbpool);
			bLTemblorEndorHead.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	public void saveNyxInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();
		cancelNyxInsureList(dbpool, strEndorseNo);
		blCPolicy.nyxInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveNyxInsureList(dbpool, iPolicy.getbLNyxPolicyList()
				.getArr(0).getInusreListCode());
		bLNyxEndorChgDetail.save(dbpool);
		bLNyxEndorHead.save(dbpool);
	}

	/**
	 * 保存地震险保单信息
	 * 
	 * @param dbpool
	 * @param iPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveTemblorInsureList(DbPool dbpool, BLPolicy iPolicy)
			throws UserException, Exception {
		BLCPolicy blCPolicy = new BLCPolicy();
		String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
		String strPolicyNo = blPrpPhead.getArr(0).getPolicyNo();

		cancelTemblorInsureList(dbpool, strEndorseNo);
		blCPolicy.TemblorInsureListEvaluateFromCToCP(iPolicy);
		blCPolicy.saveTemblorInsureList(dbpool, iPolicy.getbLTemblorPolicylist()
				.getArr(0).getInusrelistCode());
		bLTemblorEndorChgDetail.save(dbpool);
		bLTemblorEndorHead.save(dbpool);

	}

	public void cancel(String strEndorseNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			cancel(dbpool, strEndorseNo);

			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	public void cancelInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		blHerdEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
	}

	public void cancelPlantInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLPlantingEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLPlantingEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelNyxInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLNyxEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLNyxEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelTemblorInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLTemblorEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLTemblorEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消医疗险保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelMedicalInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLMedicalEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLMedicalEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消医疗险保单清单
	 * 
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelMedicalInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLMedicalEndorChgDetail.cancelInsureList(strEndorseNo);
		bLMedicalEndorHead.cancelInsureList(strEndorseNo);
	}

	/**
	 * 取消家财险保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelHouseInsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		bLHouseEndorChgDetail.cancelInsureList(dbpool, strEndorseNo);
		bLHouseEndorHead.cancel(dbpool, strEndorseNo);
	}

	/**
	 * 取消家财险保单清单
	 * 
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelHouseInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLHouseEndorChgDetail.cancelInsureList(strEndorseNo);
		bLHouseEndorHead.cancelInsureList(strEndorseNo);
	}

	/**
	 * 取消ZH03保单清单
	 * 
	 * @param dbpool
	 * @param strEndorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelZH03InsureList(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		blZH03PPolicyList.cancelInsureList(dbpool, strEndorseNo);
		blInsuremainEndorHead.cancel(dbpool, strEndorseNo);
	}

	public void cancelInsureList(String strEndorseNo) throws UserException,
			Exception {
		blHerdEndorChgDetail.cancelInsureList(strEndorseNo);
		blHerdEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelPlantInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLPlantingEndorChgDetail.cancelInsureList(strEndorseNo);
		bLPlantingEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelPlant31InsureList(String strEndorseNo)
			throws UserException, Exception {
		bLPlanting31EndorChgDetail.cancelInsureList(strEndorseNo);
		bLPlantingEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelNyxInsureList(String strEndorseNo) throws UserException,
			Exception {
		bLNyxEndorChgDetail.cancelInsureList(strEndorseNo);
		bLNyxEndorHead.cancelInsureList(strEndorseNo);
	}

	public void cancelTemblorInsureList(String strEndorseNo)
			throws UserException, Exception {
		bLTemblorEndorChgDetail.cancelInsureList(strEndorseNo);
		bLTemblorEndorHead.cancelInsureList(strEndorseNo);
	}

}
