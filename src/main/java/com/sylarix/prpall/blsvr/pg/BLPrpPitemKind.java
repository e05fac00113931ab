/*
 * Keeps an in-memory Vector of PrpPitemKindSchema endorsement rows and moves them between the
 * PrpPitemKind table and a BLPrpCitemKind collection. The query, getData and querySum methods
 * replace that shared Vector with freshly loaded rows; save inserts them and cancel deletes by
 * endorse number. The backWard, settle and settleAll methods then walk the rows and edit the
 * matching BLPrpCitemKind entries by ItemKindNo, mostly choosing the action from the first
 * character of each row's flag. Overloads without a DbPool open the DDCCDATASOURCE pool themselves
 * and close it in finally; save and cancel also wrap the work in a transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemKind;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemKind {
	/**
	 * Holds only PrpPitemKindSchema objects; getArr casts every element, so anything else put here
	 * fails with ClassCastException on read.
	 */
	private Vector schemas = new Vector();
	/**
	 * 清空本表的schema集合
	 */
	public void initArr() throws Exception {
		// Assigns a new empty Vector instead of clearing, so any reference to the old Vector keeps
		// its elements.
		this.schemas = new Vector();
	}
	
	public void setArr(PrpPitemKindSchema iPrpPitemKindSchema) throws Exception {
		try {
			schemas.add(iPrpPitemKindSchema);		
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
	 * rethrown unchanged.
	 */
	public PrpPitemKindSchema getArr(int index) throws Exception {
		PrpPitemKindSchema prpPitemKindSchema = null;
		try {
			prpPitemKindSchema = (PrpPitemKindSchema) schemas.get(index);
			return prpPitemKindSchema;
		} catch (Exception e) {
			throw e;
		}  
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
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from QUERY_LIMIT_COUNT, trimmed before parsing; a non-integer value
		// throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();

		// The row count is checked before loading; a limit of 0 or less turns the check off. With
		// a limit of 500, 600 matching rows raise the UserException and 500 rows load normally.
		if (iLimitCount > 0 && dbPrpPitemKind.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPitemKind.query");

		this.initArr();

		// iWherePart is pasted verbatim after WHERE, so it must be a complete SQL condition.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemKind WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemKind.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();

		// The count goes through getCount without the given pool, while the rows themselves are
		// read through dbpool below.
		if (iLimitCount > 0 && dbPrpPitemKind.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPitemKind.query");

		this.initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemKind WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemKind.findByConditions(dbpool, strSqlStatement);
	}
	
	/**
	 * Inserts rows in Vector order with one DBPrpPitemKind whose schema is reset before each
	 * insert; nothing is committed here, and the first failing insert stops the loop, leaving
	 * earlier inserts to the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();

		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemKind.setSchema( (PrpPitemKindSchema) schemas.get(i));
			dbPrpPitemKind.insert(dbpool);
		}
	}
	
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any failure in save(dbpool) rolls back all inserts of this call before the exception
			// is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}
	
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// quoteLiteral doubles single quotes so the value stays inside the literal, e.g. AB'C
		// becomes AB''C; a null value is appended by StringBuilder as the text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPitemKind WHERE EndorseNo= '").append(quoteLiteral(iEndorseNo)).append("'").toString();		
		dbpool.delete(strSqlStatement);
	}

	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String iEndorseNo) throws Exception {	
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try {	
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(String iEndorseNo) throws Exception {
		// Reads without starting a transaction; the pool is closed even if the load fails.
		DbPool dbpool = new DbPool();// 连接采用默认的数据源
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}
	
	//从数据库中查询所要求的数据返回
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		// Replaces the current rows with those for the endorse number; unlike query, no row limit
		// is applied.
		schemas = dbPrpPitemKind.findByEndorseNo(dbpool, iEndorseNo);
	}
	public BLPrpCitemKind backWard(BLPrpCitemKind blPrpCitemKind) throws Exception {
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		int intCurr = 0, intFindFlag = 0, index = 0, i = 0, j = 0; // 用来处理结果集的下标
		System.out.println("BLPrpPitemKind.backWard_1");
		System.out.println(this.getSize());
		if (getSize() > 0) { //如果有数据
			for (i = 0; i < getSize(); i++) {
				prpPitemKindSchema = this.getArr(i);
				//如果是被修改的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().length() > 0
						&& prpPitemKindSchema.getFlag().substring(0, 1).equals(
								"U")) {
					// A negative result means no C row has this ItemKindNo, so the endorsement row
					// is skipped.
					intCurr = blPrpCitemKind.search(prpPitemKindSchema
							.getItemKindNo() );
					if (intCurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind
								.PEvaluateC(prpPitemKindSchema);
						blPrpCitemKind.setArr(intCurr, prpCitemKindSchema);
					}
				}

				//处理标志为I的情况
				if (prpPitemKindSchema.getFlag().length() > 0
						&& prpPitemKindSchema.getFlag().substring(0, 1).equals(
								"I")) {
					intCurr = blPrpCitemKind.search(prpPitemKindSchema
							.getItemKindNo());
					if (intCurr >= 0) {
						// Removal shifts later C indexes, but every following row searches again,
						// so stale indexes are never reused.
						blPrpCitemKind.remove(intCurr);
					}
				}

				//如果是被删除的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().length() > 0
						&& prpPitemKindSchema.getFlag().substring(0, 1).equals(
								"D")) {
					intCurr = blPrpCitemKind.search(prpPitemKindSchema
							.getItemKindNo());
					
					if (intCurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						blPrpCitemKind.setArr(intCurr, prpCitemKindSchema);
					}
				}

				//处理标志为B的情况
				if (prpPitemKindSchema.getFlag().length() > 0
						&& prpPitemKindSchema.getFlag().substring(0, 1).equals(
								"B")) {
					intCurr = blPrpCitemKind.search(prpPitemKindSchema
							.getItemKindNo());
					
					if (intCurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind
								.PEvaluateC(prpPitemKindSchema);
						blPrpCitemKind.setArr(intCurr, prpCitemKindSchema);
					}
				}
			}

			return blPrpCitemKind;
		} else {
			return blPrpCitemKind;
		}
	}
	
	/**
	 * 根据主键比较，获取schema所组成的向量的下标值。
	 */
	public int search(String iItemKindNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		// The loop never breaks, so the last match wins; for kinds "1","2","2", search("2")
		// returns 2. Stored numbers are trimmed but the argument is not, so an argument with
		// spaces never matches.
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}


	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// lv_size is fixed before appending, so rows added by setArr in this loop are not
		// revisited.
		int lv_size = this.getSize();
		PrpPitemKindSchema prpPitemKindSchema = null;

		// Rebuilds the Vector keeping only rows whose flag starts with I, U, D or B: they are
		// appended again, then the first lv_size entries are removed. For [A(I), B(""), C(U)] the
		// Vector grows to [A,B,C,A,C] and ends as [A,C].
		for (int i = 0; i < lv_size; i++) {
			prpPitemKindSchema = this.getArr(i);
			if ( prpPitemKindSchema.getFlag().length() != 0 &&
					(prpPitemKindSchema.getFlag().substring(0, 1).equals("I")
					|| prpPitemKindSchema.getFlag().substring(0, 1).equals("U")
					|| prpPitemKindSchema.getFlag().substring(0, 1).equals("D")
					|| prpPitemKindSchema.getFlag().substring(0, 1).equals("B")
					)
			) {
				setArr(prpPitemKindSchema);
			}
		}

		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}

		String strFlag = "";		
		// The same append-then-remove pattern runs over the policy's C item kinds, replacing each
		// non-empty flag's first character with a space, e.g. "U1" becomes " 1"; empty flags stay
		// empty.
		lv_size = iPolicy.getBLPrpCitemKind().getSize();

		PrpCitemKindSchema prpCitemKindSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
			if (prpCitemKindSchema.getFlag().length() <= 0) {
				iPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
			} else {
				strFlag = new StringBuilder(" ").append(prpCitemKindSchema.getFlag().substring(1,
				prpCitemKindSchema.getFlag().length())).toString();
				prpCitemKindSchema.setFlag(strFlag);
				iPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
			}
		}

		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCitemKind().remove(0);
		}
	}
	
	public void settle(BLPolicy blPolicy)
			throws Exception {
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		String strFlag = "";
		int icurr = 0;
		int i = 0;
		for (i = 0; i < this.getSize(); i++) {
			// Only endorsement rows with a matching C row are settled; the rest are ignored.
			icurr = blPolicy.getBLPrpCitemKind().search(this.getArr(i).getItemKindNo());
			if (icurr >= 0) {
				prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(icurr);
				strFlag = getArr(i).getFlag();
				// When both flags are longer than one character, the C row takes the endorsement
				// flag's first character and keeps its own tail, so P "U0" and C " 1" give "U1";
				// otherwise the C flag becomes the whole endorsement flag.
				if( prpCitemKindSchema.getFlag().length() > 1 && strFlag.length() > 1){
					strFlag = new StringBuilder(String.valueOf(strFlag.substring(0, 1))).append(prpCitemKindSchema.getFlag().substring(1)).toString();
				}
				prpCitemKindSchema.setFlag(strFlag);
				blPolicy.getBLPrpCitemKind().setArr(icurr, prpCitemKindSchema);
			}
		}
	}	
	public void querySumBySQL(String iSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumBySQL(dbpool, iSQL);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 根据SQL语句查询批改数据
	 * @param dbpool
	 * @param iSQL
	 * @throws Exception
	 */
	public void querySumBySQL(DbPool dbpool, String iSQL) throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		try {
			// iSQL runs as given through findSumBySQL, and its result replaces the current rows.
			schemas = dbPrpPitemKind.findSumBySQL(dbpool, iSQL);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 保全时按批改标志更新险别信息
	 * 		U 标识:
	 * 			用批改险别覆盖承保中的同一险别,标志首位改为U
	 * 		I 标识:
	 * 			承保中的同一险别保费及保额值置为0,标志首位改为D
	 * 		D 标识:
	 * 			按险别序号插入承保险别中,标志首位改为U
	 * 		B 标识:
	 * 			用批改险别覆盖承保中的同一险别,标志首位改为U
	 * @param blPrpCitemKind
	 * @return
	 * @throws Exception
	 */
	public BLPrpCitemKind backWardForResume(BLPrpCitemKind blPrpCitemKind) throws Exception {
		// Unlike backWard, the flag checks below do not test length, so every row needs a
		// non-empty flag or substring(0, 1) throws StringIndexOutOfBoundsException.
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();//P表的险别
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();//C表的险别		
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;
		
		if (this.getSize() > 0) { //保全数据中不为空
			// 1.先处理标志为 D的情况（先删除）
			for (int index = 0; index < this.getSize(); index++) {
				// D rows are deleted from the database by policy and item kind number and dropped
				// from the collection first, so the ordered reinsert in step 4 does not find the
				// old row still in place.
				prpPitemKindSchema = this.getArr(index);
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
					dbPrpCitemKind.delete(prpPitemKindSchema.getPolicyNo(), prpPitemKindSchema.getItemKindNo());
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						blPrpCitemKind.remove(strcurr);
					}
				}
			}
			
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemKindSchema = this.getArr(i);
				//2.处理标志为U的情况
				//如果是被修改的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						strFlag = prpCitemKindSchema.getFlag();
						// Only the first flag character is replaced, so a PEvaluateC flag "X1"
						// becomes "U1"; an empty evaluated flag would throw here.
						strFlag = new StringBuilder("U").append(strFlag.substring(1, strFlag.length())).toString();
						prpCitemKindSchema.setFlag(strFlag);
						blPrpCitemKind.setArr(strcurr, prpCitemKindSchema);
					}
				}
				//3.处理标志为I的情况
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						prpCitemKindSchema.setAmount("0");
						prpCitemKindSchema.setPremium("0");
						strFlag = prpCitemKindSchema.getFlag();
						strFlag = new StringBuilder("D").append(strFlag.substring(1, strFlag.length())).toString();
						prpCitemKindSchema.setFlag(strFlag);
						blPrpCitemKind.setArr(strcurr, prpCitemKindSchema);
					}
				}
				//4.如果是被删除的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCitemKind.getSize(); j++) {
						prpCitemKindSchema = blPrpCitemKind.getArr(j);
						// Finds the first C row whose numeric ItemKindNo is larger; with C kinds
						// 1,3,4, kind 2 gets index 1 and kind 5 finds none and gets index 3, the
						// end. Non-numeric numbers throw NumberFormatException.
						if (Integer.parseInt(prpPitemKindSchema.getItemKindNo()) < Integer.parseInt(prpCitemKindSchema.getItemKindNo())) {//找到相应增的那条险别并加在其前面
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) { //如果没有找到则将该险别加在后面
						strcurr = blPrpCitemKind.getSize();
					}
					prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
					strFlag = prpCitemKindSchema.getFlag();
					strFlag = new StringBuilder("U").append(strFlag.substring(1, strFlag.length())).toString();
					prpCitemKindSchema.setFlag(strFlag);
					// The row built from the endorsement values, flagged U, is placed by append at
					// the index chosen above.
					blPrpCitemKind.append(strcurr, prpCitemKindSchema);
				}
				//5.处理标志为B的情况
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						strFlag = prpCitemKindSchema.getFlag();
						strFlag = new StringBuilder("U").append(strFlag.substring(1, strFlag.length())).toString();
						prpCitemKindSchema.setFlag(strFlag);
						blPrpCitemKind.setArr(strcurr, prpCitemKindSchema);
					}
				}
			}  
			return blPrpCitemKind;
		} else {
			return blPrpCitemKind;
		}
	}
	
	/**
	 * 按FamilyNo、FamilyName、币别分组汇总保额保费，分页查询
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 */
	public void querySumByFamilyNo(String iWherePart, int intPageNum, int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			querySumByFamilyNo(dbpool, iWherePart, intPageNum,	intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public void querySumByFamilyNo(DbPool dbpool, String iWherePart,
			int intPageNum, int intPageCount) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		// 计算应返回的起止行号
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// The grouped sums are numbered with ROWNUM, cut at intEndNum, and the outer query drops
		// rows up to intStartNum, then orders the page by FamilyNo.
		strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ").append(" (  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium ").append(" From PrpPitemKind Where ").append(iWherePart)
				.append(" Group By FamilyNo,FamilyName,Currency Order By FamilyNo) T ")
				.append(" Where RowNum<=").append(intEndNum).append(") Where LineNum>")
				.append(intStartNum).append(" ORDER BY FamilyNo").toString();		
		try {
			schemas = dbPrpPitemKind.querySumByFamilyNo(dbpool, strSqlStatement);
		} catch (Exception e) {
			throw e;
		}
		
	}
	
	public static void main(String args[]) {

	}

	/*
	 * 按批改标志恢复险别信息，不改写险别的标志位
	 */
	public BLPrpCitemKind backWardForStat(BLPrpCitemKind blPrpCitemKind) throws Exception {
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();//P表的险别
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();//C表的险别		
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) { //保全数据中不为空
			// 1.先处理标志为 D的情况
			for (int index = 0; index < this.getSize(); index++) {
				prpPitemKindSchema = this.getArr(index);
				// Also needs a non-empty flag on every row, since substring(0, 1) is taken without
				// a length check.
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						blPrpCitemKind.remove(strcurr);
					}
				}
			}

			for (int i = 0; i < this.getSize(); i++) {
				prpPitemKindSchema = this.getArr(i);
				// 2.处理标志为U的情况
				// 如果是被修改的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						blPrpCitemKind.setArr(strcurr, prpCitemKindSchema);
					}
				}
				// 3.处理标志为I的情况
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						blPrpCitemKind.remove(strcurr);
					}
				}
				// 4.如果是被删除的那条记录，起另外两条记录的标志都不做处理
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCitemKind.getSize(); j++) {
						prpCitemKindSchema = blPrpCitemKind.getArr(j);
						// Same ordered insertion as in backWardForResume: before the first C row
						// with a larger numeric ItemKindNo, or at the end.
						if (Integer.parseInt(prpPitemKindSchema.getItemKindNo()) < Integer.parseInt(prpCitemKindSchema
								.getItemKindNo())) {// 找到相应增的那条险别并加在其前面
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) { // 如果没有找到则将该险别加在后面
						strcurr = blPrpCitemKind.getSize();
					}
					prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
					blPrpCitemKind.append(strcurr, prpCitemKindSchema);
				}
				// 5.处理标志为B的情况
				if (prpPitemKindSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCitemKind.search(prpPitemKindSchema.getItemKindNo());
					if (strcurr >= 0) {
						prpCitemKindSchema = blPrpCitemKind.PEvaluateC(prpPitemKindSchema);
						blPrpCitemKind.setArr(strcurr, prpCitemKindSchema);						
					}
				}
			}
			return blPrpCitemKind;
		} else {
			return blPrpCitemKind;
		}
	}
	
	public void settleAll(BLPolicy iBLPolicy) throws Exception{
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		int index = 0;
		int i = 0, j = 0;
		for(i=0;i<this.getSize();i++){
			// Endorsement rows missing from the policy's C item kinds are inserted in number
			// order; matched rows only receive the endorsement flag.
			index = iBLPolicy.getBLPrpCitemKind().search(this.getArr(i).getItemKindNo());
			if(index<0){
				// size+1 is a marker for no larger kind found; since j only grows and index>j must
				// hold, the first larger kind keeps its index.
				index = iBLPolicy.getBLPrpCitemKind().getSize()+1;// 防止出现例如原来1、3、4 保全增加险别 2 返回时应该是1、2、3、4而不是1、3、2、4
				for(j=0;j<iBLPolicy.getBLPrpCitemKind().getSize();j++){
					if(Integer.parseInt(this.getArr(i).getItemKindNo())<Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(j).getItemKindNo())&&index>j){
						index = j;
					}
				}
				// If the marker is still set, the new row goes at the end, index size.
				if(index==iBLPolicy.getBLPrpCitemKind().getSize()+1){
					index = iBLPolicy.getBLPrpCitemKind().getSize();
				}
				prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCitemKind().append(index,prpCitemKindSchema);
			}
			else{
				prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(index);
				// The whole endorsement flag replaces the C flag, not just its first character as
				// in settle.
				prpCitemKindSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemKind().setArr(index,prpCitemKindSchema);
			}
		}
	}
}
