/*
 * Maps rows of the PrpPVirturlItem table to and from PrpPVirturlItemDto objects through a
 * DBManager passed to the constructor. The single-row insert, batch insert, update, key delete and
 * key lookup build prepared statements with positional parameters. The condition-based queries,
 * count, max and delete instead append a caller-supplied WHERE fragment as raw SQL text and run it
 * directly. Every method uses the shared dbManager in the same order: build the SQL text, log it
 * at debug level, prepare or execute it, bind or read values by position, then close any result
 * set. Because all 53 columns are addressed only by position, the column list, placeholder count
 * and bind or read indexes must stay aligned in every method.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data-access base class for the PrpPVirturlItem table. Apart from the DBManager it wraps, it
 * keeps no state between calls, so each method builds its own SQL from scratch.
 */
public class DBPrpPVirturlItemBase {
	/**
	 * Shared by every method and visible to subclasses. Each method prepares or executes its
	 * statement on this one manager, so the connection and any transaction it holds are controlled
	 * by whoever created it, not by this class.
	 */
	protected DBManager dbManager = null;
	/**
	 * One static logger for the class. The debug guards check it before building the literal SQL
	 * strings, so that work is skipped when debug output is off.
	 */
	private static Logger logger = Logger
			.getLogger(DBPrpPVirturlItemBase.class);

	/**
	 * Stores the manager as given, with no null check; a null manager only shows up as a
	 * NullPointerException at the first method call that uses dbManager.
	 */
	public DBPrpPVirturlItemBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one DTO as a single row, filling all 53 columns. Text values, doubles and longs are
	 * bound to the placeholders by position, and the statement runs at once.
	 */
	public void insert(PrpPVirturlItemDto prpPVirturlItemDto) throws Exception {

		// 200 is only a starting capacity; the StringBuffer grows as the 53 column names are
		// appended.
		StringBuffer bufSql = new StringBuffer(200);
		// The column order written below is the contract for the placeholder indexes further down:
		// the column marked //n is bound as parameter n+1.
		bufSql.append("INSERT INTO PrpPVirturlItem (");
		//0
		bufSql.append("policyNo,");
		//1
		bufSql.append("endorseNo,");
		//2
		bufSql.append("riskCode,");
		//3
		bufSql.append("itemKindNo,");
		//4
		bufSql.append("rationType,");
		//5
		bufSql.append("familyNo,");
		//6
		bufSql.append("familyName,");
		//7
		bufSql.append("familySex,");
		//8
		bufSql.append("familyAge,");
		//9
		bufSql.append("familyJobCode,");
		//10
		bufSql.append("familyJobName,");
		//11
		bufSql.append("addressNo,");
		//12
		bufSql.append("address,");
		//13
		bufSql.append("east,");
		//14
		bufSql.append("west,");
		//15
		bufSql.append("south,");
		//16
		bufSql.append("north,");
		//17
		bufSql.append("identifyType,");
		//18
		bufSql.append("identifyNumber,");
		//19
		bufSql.append("societyFlag,");
		//20
		bufSql.append("benName,");
		//21
		bufSql.append("benSex,");
		//22
		bufSql.append("benIdentifyNumber,");
		//23
		bufSql.append("kindCode,");
		//24
		bufSql.append("kindName,");
		//25
		bufSql.append("itemNo,");
		//26
		bufSql.append("itemCode,");
		//27
		bufSql.append("itemDetailName,");
		//28
		bufSql.append("currency,");
		//29
		bufSql.append("proportion,");
		//30
		bufSql.append("depreciationRate,");
		//31
		bufSql.append("unitAmount,");
		//32
		bufSql.append("quantity,");
		//33
		bufSql.append("unit,");
		//34
		bufSql.append("amount,");
		//35
		bufSql.append("rate,");
		//36
		bufSql.append("discount,");
		//37
		bufSql.append("premium,");
		//38
		bufSql.append("remark,");
		//39
		bufSql.append("virturlFlag,");
		//40
		bufSql.append("amountFlag,");
		//41
		bufSql.append("flag,");
		//42
		bufSql.append("roomQuantity,");
		//43
		bufSql.append("proposalNo,");
		//44
		bufSql.append("appliName,");
		//45
		bufSql.append("houseNumber,");
		//46
		bufSql.append("mainInsuredFlag,");
		//47
		bufSql.append("brandCode,");
		//48
		bufSql.append("carNumber,");
		//49
		bufSql.append("houseType,");
		//50
		bufSql.append("riskType,");
		//51
		bufSql.append("kitCount,");
		//52
		bufSql.append("customerSequenceNo ");
        // The column list is closed here, but the VALUES part is left off for now so the debug
        // branch can append its own literal VALUES text to a copy.
        bufSql.append(") ");	
        
		
		// This branch must run before the placeholder VALUES clause is appended to bufSql.
		// Otherwise the copy would contain "VALUES(?,...)" followed by a second "VALUES(" and the
		// log line would be garbled.
		if (logger.isDebugEnabled()) {
			// Four times the current length is just a capacity hint for the column text plus 53
			// literal values; the buffer still grows if the values are longer.
			StringBuffer debugSql = new StringBuffer(bufSql.length() * 4);
			debugSql.append(bufSql.toString());
			// The literal values below exist only for the log line and are never executed. Values
			// the code treats as text are wrapped in single quotes, while numeric-looking ones are
			// written bare, so the logged statement reads like hand-written SQL.
			debugSql.append("VALUES(");
			//0
			debugSql.append("'").append(prpPVirturlItemDto.getPolicyNo())
					.append("',");
			//1
			debugSql.append("'").append(prpPVirturlItemDto.getEndorseNo())
					.append("',");
			//2
			debugSql.append("'").append(prpPVirturlItemDto.getRiskCode())
					.append("',");
			//3
			debugSql.append("").append(prpPVirturlItemDto.getItemKindNo())
					.append(",");
			//4
			debugSql.append("'").append(prpPVirturlItemDto.getRationType())
					.append("',");
			//5
			debugSql.append("").append(prpPVirturlItemDto.getFamilyNo())
					.append(",");
			//6
			debugSql.append("'").append(prpPVirturlItemDto.getFamilyName())
					.append("',");
			//7
			debugSql.append("'").append(prpPVirturlItemDto.getFamilySex())
					.append("',");
			//8
			debugSql.append("").append(prpPVirturlItemDto.getFamilyAge())
					.append(",");
			//9
			debugSql.append("'").append(prpPVirturlItemDto.getFamilyJobCode())
					.append("',");
			//10
			debugSql.append("'").append(prpPVirturlItemDto.getFamilyJobName())
					.append("',");
			//11
			debugSql.append("").append(prpPVirturlItemDto.getAddressNo())
					.append(",");
			//12
			debugSql.append("'").append(prpPVirturlItemDto.getAddress())
					.append("',");
			//13
			debugSql.append("'").append(prpPVirturlItemDto.getEast())
					.append("',");
			//14
			debugSql.append("'").append(prpPVirturlItemDto.getWest())
					.append("',");
			//15
			debugSql.append("'").append(prpPVirturlItemDto.getSouth())
					.append("',");
			//16
			debugSql.append("'").append(prpPVirturlItemDto.getNorth())
					.append("',");
			//17
			debugSql.append("'").append(prpPVirturlItemDto.getIdentifyType())
					.append("',");
			//18
			debugSql.append("'").append(prpPVirturlItemDto.getIdentifyNumber())
					.append("',");
			//19
			debugSql.append("'").append(prpPVirturlItemDto.getSocietyFlag())
					.append("',");
			//20
			debugSql.append("'").append(prpPVirturlItemDto.getBenName()).append(
					"',");
			//21
			debugSql.append("'").append(prpPVirturlItemDto.getBenSex()).append(
					"',");
			//22
			debugSql.append("'").append(
					prpPVirturlItemDto.getBenIdentifyNumber()).append("',");
			//23
			debugSql.append("'").append(prpPVirturlItemDto.getKindCode())
					.append("',");
			//24
			debugSql.append("'").append(prpPVirturlItemDto.getKindName())
					.append("',");
			//25
			debugSql.append("").append(prpPVirturlItemDto.getItemNo()).append(
					",");
			//26
			debugSql.append("'").append(prpPVirturlItemDto.getItemCode())
					.append("',");
			//27
			debugSql.append("'").append(prpPVirturlItemDto.getItemDetailName())
					.append("',");
			//28
			debugSql.append("'").append(prpPVirturlItemDto.getCurrency())
					.append("',");
			//29
			debugSql.append("").append(prpPVirturlItemDto.getProportion())
					.append(",");
			//30
			debugSql.append("").append(
					prpPVirturlItemDto.getDepreciationRate()).append(",");
			//31
			debugSql.append("").append(prpPVirturlItemDto.getUnitAmount())
					.append(",");
			//32
			debugSql.append("").append(prpPVirturlItemDto.getQuantity())
					.append(",");
			//33
			debugSql.append("'").append(prpPVirturlItemDto.getUnit()).append(
					"',");
			//34                                                            
            debugSql.append("").append(prpPVirturlItemDto.getAmount()).append(
            "," );
			//35
			debugSql.append("").append(prpPVirturlItemDto.getRate()).append(
					",");
			//36
			debugSql.append("").append(prpPVirturlItemDto.getDiscount())
					.append(",");
			//37
			debugSql.append("").append(prpPVirturlItemDto.getPremium()).append(
					",");
			//38
			debugSql.append("'").append(prpPVirturlItemDto.getRemark()).append(
					"',");
			//39
			debugSql.append("'").append(prpPVirturlItemDto.getVirturlFlag())
					.append("',");
			//40
			debugSql.append("'").append(prpPVirturlItemDto.getAmountFlag())
					.append("',");
			//41
			debugSql.append("'").append(prpPVirturlItemDto.getFlag()).append(
					"',");
			//42
			debugSql.append("").append(prpPVirturlItemDto.getRoomQuantity())
					.append(",");
			//43
			debugSql.append("'").append(prpPVirturlItemDto.getProposalNo())
					.append("',");
			//44
			debugSql.append("'").append(prpPVirturlItemDto.getAppliName())
					.append("',");
			//45
			debugSql.append("").append(prpPVirturlItemDto.getHouseNumber())
					.append(",");
			//46
			debugSql.append("'").append(prpPVirturlItemDto.getMainInsuredFlag())
					.append("',");
			//47
			debugSql.append("'").append(prpPVirturlItemDto.getBrandCode())
					.append("',");
			//48
			debugSql.append("'").append(prpPVirturlItemDto.getCarNumber()).append("',");
			//49
			debugSql.append("'").append(prpPVirturlItemDto.getHouseType()).append("',");
			//50
			debugSql.append("'").append(prpPVirturlItemDto.getRiskType()).append("',");
			//51
			debugSql.append("").append(prpPVirturlItemDto.getKitCount()).append(",");
			//52
			debugSql.append("'").append(prpPVirturlItemDto.getCustomerSequenceNo()).append("')");

			// Logged only when debug is enabled, so the cost of formatting 53 values is paid only
			// then.
			logger.debug(debugSql.toString());
		}
		
		// There are exactly 53 placeholders, one per column listed above. Adding or removing a
		// column means changing the column list, this count and the setX indexes together, or the
		// database will reject the statement.
		bufSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement is prepared on the shared manager. The parameter-setting calls that follow
		// apply to this statement, so they must come after this line.
		dbManager.prepareStatement(bufSql.toString());
		// Parameter n+1 binds the column marked //n in the list above. For example, policyNo (//0)
		// is parameter 1 and customerSequenceNo (//52) is parameter 53.
		dbManager.setString(1, prpPVirturlItemDto.getPolicyNo());
		dbManager.setString(2, prpPVirturlItemDto.getEndorseNo());
		dbManager.setString(3, prpPVirturlItemDto.getRiskCode());
		// itemKindNo is bound here with setString, as are familyNo, familyAge, addressNo and
		// itemNo below. This keeps these values consistent with how the read methods fetch them
		// with getString.
		dbManager.setString(4, prpPVirturlItemDto.getItemKindNo());
		dbManager.setString(5, prpPVirturlItemDto.getRationType());
		dbManager.setString(6, prpPVirturlItemDto.getFamilyNo());
		dbManager.setString(7, prpPVirturlItemDto.getFamilyName());
		dbManager.setString(8, prpPVirturlItemDto.getFamilySex());
		dbManager.setString(9, prpPVirturlItemDto.getFamilyAge());
		dbManager.setString(10, prpPVirturlItemDto.getFamilyJobCode());
		dbManager.setString(11, prpPVirturlItemDto.getFamilyJobName());
		dbManager.setString(12, prpPVirturlItemDto.getAddressNo());
		dbManager.setString(13, prpPVirturlItemDto.getAddress());
		dbManager.setString(14, prpPVirturlItemDto.getEast());
		dbManager.setString(15, prpPVirturlItemDto.getWest());
		dbManager.setString(16, prpPVirturlItemDto.getSouth());
		dbManager.setString(17, prpPVirturlItemDto.getNorth());
		dbManager.setString(18, prpPVirturlItemDto.getIdentifyType());
		dbManager.setString(19, prpPVirturlItemDto.getIdentifyNumber());
		dbManager.setString(20, prpPVirturlItemDto.getSocietyFlag());
		dbManager.setString(21, prpPVirturlItemDto.getBenName());
		dbManager.setString(22, prpPVirturlItemDto.getBenSex());
		dbManager.setString(23, prpPVirturlItemDto.getBenIdentifyNumber());
		dbManager.setString(24, prpPVirturlItemDto.getKindCode());
		dbManager.setString(25, prpPVirturlItemDto.getKindName());
		dbManager.setString(26, prpPVirturlItemDto.getItemNo());
		dbManager.setString(27, prpPVirturlItemDto.getItemCode());
		dbManager.setString(28, prpPVirturlItemDto.getItemDetailName());
		dbManager.setString(29, prpPVirturlItemDto.getCurrency());
		// Parameters 30 to 33 and 35 to 38 use setDouble. proportion, depreciationRate,
		// unitAmount, quantity, amount, rate, discount and premium therefore go in as numbers,
		// while unit at parameter 34 stays text.
		dbManager.setDouble(30, prpPVirturlItemDto.getProportion());
		dbManager.setDouble(31, prpPVirturlItemDto.getDepreciationRate());
		dbManager.setDouble(32, prpPVirturlItemDto.getUnitAmount());
		dbManager.setDouble(33, prpPVirturlItemDto.getQuantity());
		dbManager.setString(34, prpPVirturlItemDto.getUnit());
		dbManager.setDouble(35, prpPVirturlItemDto.getAmount());
		dbManager.setDouble(36, prpPVirturlItemDto.getRate());
		dbManager.setDouble(37, prpPVirturlItemDto.getDiscount());
		dbManager.setDouble(38, prpPVirturlItemDto.getPremium());
		dbManager.setString(39, prpPVirturlItemDto.getRemark());
		dbManager.setString(40, prpPVirturlItemDto.getVirturlFlag());
		dbManager.setString(41, prpPVirturlItemDto.getAmountFlag());
		dbManager.setString(42, prpPVirturlItemDto.getFlag());
		// roomQuantity (43), houseNumber (46) and kitCount (52) are the only parameters bound with
		// setLong; all others here are strings or doubles.
		dbManager.setLong(43, prpPVirturlItemDto.getRoomQuantity());
		dbManager.setString(44, prpPVirturlItemDto.getProposalNo());
		dbManager.setString(45, prpPVirturlItemDto.getAppliName());
		dbManager.setLong(46, prpPVirturlItemDto.getHouseNumber());
		dbManager.setString(47, prpPVirturlItemDto.getMainInsuredFlag());
		dbManager.setString(48, prpPVirturlItemDto.getBrandCode());
		dbManager.setString(49, prpPVirturlItemDto.getCarNumber());
		dbManager.setString(50, prpPVirturlItemDto.getHouseType());
		dbManager.setString(51, prpPVirturlItemDto.getRiskType());
		dbManager.setLong(52, prpPVirturlItemDto.getKitCount());
		dbManager.setString(53, prpPVirturlItemDto.getCustomerSequenceNo());
		// The insert runs once here. Any failure that dbManager reports propagates out through the
		// throws clause, since nothing in this method catches it.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 向数据库表PrpPVirturlItem表批量插入一或多行数据，collection是插入PrpPVirturlItemDto对象的集合
	 * 
	 * @param collection -
	 *            PrpPVirturlItemDto对象集合
	 */
	public void insertAll(Collection collection) throws Exception {
		// The column list is built exactly as in insert. Both methods must list the same columns
		// in the same order for their parameter indexes to stay valid.
		StringBuffer bufSql = new StringBuffer(200);
		bufSql.append("INSERT INTO PrpPVirturlItem (");
		//0
		bufSql.append("policyNo,");
		//1
		bufSql.append("endorseNo,");
		//2
		bufSql.append("riskCode,");
		//3
		bufSql.append("itemKindNo,");
		//4
		bufSql.append("rationType,");
		//5
		bufSql.append("familyNo,");
		//6
		bufSql.append("familyName,");
		//7
		bufSql.append("familySex,");
		//8
		bufSql.append("familyAge,");
		//9
		bufSql.append("familyJobCode,");
		//10
		bufSql.append("familyJobName,");
		//11
		bufSql.append("addressNo,");
		//12
		bufSql.append("address,");
		//13
		bufSql.append("east,");
		//14
		bufSql.append("west,");
		//15
		bufSql.append("south,");
		//16
		bufSql.append("north,");
		//17
		bufSql.append("identifyType,");
		//18
		bufSql.append("identifyNumber,");
		//19
		bufSql.append("societyFlag,");
		//20
		bufSql.append("benName,");
		//21
		bufSql.append("benSex,");
		//22
		bufSql.append("benIdentifyNumber,");
		//23
		bufSql.append("kindCode,");
		//24
		bufSql.append("kindName,");
		//25
		bufSql.append("itemNo,");
		//26
		bufSql.append("itemCode,");
		//27
		bufSql.append("itemDetailName,");
		//28
		bufSql.append("currency,");
		//29
		bufSql.append("proportion,");
		//30
		bufSql.append("depreciationRate,");
		//31
		bufSql.append("unitAmount,");
		//32
		bufSql.append("quantity,");
		//33
		bufSql.append("unit,");
		//34
		bufSql.append("amount,");
		//35
		bufSql.append("rate,");
		//36
		bufSql.append("discount,");
		//37
		bufSql.append("premium,");
		//38
		bufSql.append("remark,");
		//39
		bufSql.append("virturlFlag,");
		//40
		bufSql.append("amountFlag,");
		//41
		bufSql.append("flag,");
		//42
		bufSql.append("roomQuantity,");
		//43
		bufSql.append("proposalNo,");
		//44
		bufSql.append("appliName,");
		//45
		bufSql.append("houseNumber,");
		//46
		bufSql.append("mainInsuredFlag,");
		//47
		bufSql.append("brandCode,");
		//48
		bufSql.append("carNumber,");
		//49
		bufSql.append("houseType,");
		//50
		bufSql.append("riskType,");
		//51
		bufSql.append("kitCount,");
		//52
		bufSql.append("customerSequenceNo ");
		// Here the VALUES placeholders are appended straight away, because this method logs only
		// the parameterised text and never builds a literal copy.
		bufSql.append(") ");
		
		// There are 53 placeholders, matching the 53 setX calls inside the loop.
		bufSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		// Only the template with question marks is logged, once for the whole batch; the
		// individual DTO values never reach the log.
		if (logger.isDebugEnabled()) {
			logger.debug(bufSql.toString());
		}
		// The statement is prepared once, before the loop, and every element reuses it. Each
		// iteration only rebinds parameters and adds a batch entry.
		dbManager.prepareStatement(bufSql.toString());

		// A null collection fails here with a NullPointerException. An empty collection skips the
		// loop entirely, so no batch entry is added before the batch is executed.
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			// Every element must be a PrpPVirturlItemDto; any other type throws ClassCastException
			// at this cast, part way through building the batch.
			PrpPVirturlItemDto prpPVirturlItemDto = (PrpPVirturlItemDto) it
					.next();
			// All 53 parameters are rebound for every element, in the same order and with the same
			// setString, setDouble and setLong choices as insert. This way no value from the
			// previous element can leak into the next batch entry.
			dbManager.setString(1, prpPVirturlItemDto.getPolicyNo());
			dbManager.setString(2, prpPVirturlItemDto.getEndorseNo());
			dbManager.setString(3, prpPVirturlItemDto.getRiskCode());
			dbManager.setString(4, prpPVirturlItemDto.getItemKindNo());
			dbManager.setString(5, prpPVirturlItemDto.getRationType());
			dbManager.setString(6, prpPVirturlItemDto.getFamilyNo());
			dbManager.setString(7, prpPVirturlItemDto.getFamilyName());
			dbManager.setString(8, prpPVirturlItemDto.getFamilySex());
			dbManager.setString(9, prpPVirturlItemDto.getFamilyAge());
			dbManager.setString(10, prpPVirturlItemDto.getFamilyJobCode());
			dbManager.setString(11, prpPVirturlItemDto.getFamilyJobName());
			dbManager.setString(12, prpPVirturlItemDto.getAddressNo());
			dbManager.setString(13, prpPVirturlItemDto.getAddress());
			dbManager.setString(14, prpPVirturlItemDto.getEast());
			dbManager.setString(15, prpPVirturlItemDto.getWest());
			dbManager.setString(16, prpPVirturlItemDto.getSouth());
			dbManager.setString(17, prpPVirturlItemDto.getNorth());
			dbManager.setString(18, prpPVirturlItemDto.getIdentifyType());
			dbManager.setString(19, prpPVirturlItemDto.getIdentifyNumber());
			dbManager.setString(20, prpPVirturlItemDto.getSocietyFlag());
			dbManager.setString(21, prpPVirturlItemDto.getBenName());
			dbManager.setString(22, prpPVirturlItemDto.getBenSex());
			dbManager.setString(23, prpPVirturlItemDto.getBenIdentifyNumber());
			dbManager.setString(24, prpPVirturlItemDto.getKindCode());
			dbManager.setString(25, prpPVirturlItemDto.getKindName());
			dbManager.setString(26, prpPVirturlItemDto.getItemNo());
			dbManager.setString(27, prpPVirturlItemDto.getItemCode());
			dbManager.setString(28, prpPVirturlItemDto.getItemDetailName());
			dbManager.setString(29, prpPVirturlItemDto.getCurrency());
			dbManager.setDouble(30, prpPVirturlItemDto.getProportion());
			dbManager.setDouble(31, prpPVirturlItemDto.getDepreciationRate());
			dbManager.setDouble(32, prpPVirturlItemDto.getUnitAmount());
			dbManager.setDouble(33, prpPVirturlItemDto.getQuantity());
			dbManager.setString(34, prpPVirturlItemDto.getUnit());
			dbManager.setDouble(35, prpPVirturlItemDto.getAmount());
			dbManager.setDouble(36, prpPVirturlItemDto.getRate());
			dbManager.setDouble(37, prpPVirturlItemDto.getDiscount());
			dbManager.setDouble(38, prpPVirturlItemDto.getPremium());
			dbManager.setString(39, prpPVirturlItemDto.getRemark());
			dbManager.setString(40, prpPVirturlItemDto.getVirturlFlag());
			dbManager.setString(41, prpPVirturlItemDto.getAmountFlag());
			dbManager.setString(42, prpPVirturlItemDto.getFlag());
			dbManager.setLong(43, prpPVirturlItemDto.getRoomQuantity());
			dbManager.setString(44, prpPVirturlItemDto.getProposalNo());
			dbManager.setString(45, prpPVirturlItemDto.getAppliName());
			dbManager.setLong(46, prpPVirturlItemDto.getHouseNumber());
			dbManager.setString(47, prpPVirturlItemDto.getMainInsuredFlag());
			dbManager.setString(48, prpPVirturlItemDto.getBrandCode());
			dbManager.setString(49, prpPVirturlItemDto.getCarNumber());
			dbManager.setString(50, prpPVirturlItemDto.getHouseType());
			dbManager.setString(51, prpPVirturlItemDto.getRiskType());
			dbManager.setLong(52, prpPVirturlItemDto.getKitCount());
			dbManager.setString(53, prpPVirturlItemDto.getCustomerSequenceNo());
			// Queues the currently bound values as one row. This must follow the 53 setX calls for
			// this element and come before the next iteration rebinds them.
			dbManager.addBatch();
		}
		// All queued rows are sent in one call after the loop. If the collection fails part way
		// through the loop, this line is never reached and nothing is executed.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 根据关键字删除PrpPVirturlItem表一行数据
	 * 
	 * @param itemKindNo-险别序号
	 * @param proposalNo-投保单号
	 */
	public void delete(long itemKindNo, String proposalNo) throws Exception {
		// Deletes the single row identified by the pair itemKindNo and proposalNo. Both parts must
		// match, so a row matching only one of them is left untouched.
		StringBuffer bufSql = new StringBuffer(100);

		// The trailing space matters, because "WHERE " is appended directly after this text both
		// in the log copy and in the executed SQL.
		bufSql.append("DELETE FROM PrpPVirturlItem ");

		// The debug copy is taken before the WHERE clause is added to bufSql. It then appends the
		// key values as literals, with itemKindNo bare and proposalNo quoted, so the log line
		// shows the exact row targeted.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(bufSql.length() * 4);
			debugSql.append(bufSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("itemKindNo=").append("").append(itemKindNo)
					.append(" AND ");
			debugSql.append("proposalNo=").append("'").append(proposalNo)
					.append("'");
			logger.debug(debugSql.toString());
		}

		// The WHERE clause is appended only after the debug branch has taken its copy, so it
		// appears exactly once in the executed statement.
		bufSql.append("WHERE ");
		bufSql.append("itemKindNo = ? And ");
		bufSql.append("proposalNo = ?");

		dbManager.prepareStatement(bufSql.toString());
		// Parameter 1 is the long itemKindNo and parameter 2 is proposalNo, in the same order as
		// the two placeholders in the WHERE clause.
		dbManager.setLong(1, itemKindNo);
		dbManager.setString(2, proposalNo);
		// If no row has this key, nothing is deleted and no error is raised here; the affected-row
		// count is not returned or checked.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据关键字更新PrpPVirturlItem表一行数据
	 * 
	 * @param prpPVirturlItemDto-PrpPVirturlItemDto对象
	 */
	public void update(PrpPVirturlItemDto prpPVirturlItemDto) throws Exception {
		// Updates one row chosen by itemKindNo and proposalNo, overwriting every other column with
		// the DTO's values. Fields left null or zero in the DTO are written as such rather than
		// skipped.
		StringBuffer bufSql = new StringBuffer(200);
		// The SET list covers 51 columns: all 53 except itemKindNo and proposalNo, which move to
		// the WHERE clause. This method therefore cannot change a row's key; that takes a delete
		// followed by an insert. Here the //n markers count SET entries, not table columns.
		bufSql.append("UPDATE PrpPVirturlItem SET ");
		//0
		bufSql.append("policyNo = ?, ");
		//1
		bufSql.append("endorseNo = ?, ");
		//2
		bufSql.append("riskCode = ?, ");
		// Lost primary key field: itemKindNo
		//3
		bufSql.append("rationType = ?, ");
		//4
		bufSql.append("familyNo = ?, ");
		//5
		bufSql.append("familyName = ?, ");
		//6
		bufSql.append("familySex = ?, ");
		//7
		bufSql.append("familyAge = ?, ");
		//8
		bufSql.append("familyJobCode = ?, ");
		//9
		bufSql.append("familyJobName = ?, ");
		//10
		bufSql.append("addressNo = ?, ");
		//11
		bufSql.append("address = ?, ");
		//12
		bufSql.append("east = ?, ");
		//13
		bufSql.append("west = ?, ");
		//14
		bufSql.append("south = ?, ");
		//15
		bufSql.append("north = ?, ");
		//16
		bufSql.append("identifyType = ?, ");
		//17
		bufSql.append("identifyNumber = ?, ");
		//18
		bufSql.append("societyFlag = ?, ");
		//19
		bufSql.append("benName = ?, ");
		//20
		bufSql.append("benSex = ?, ");
		//21
		bufSql.append("benIdentifyNumber = ?, ");
		//22
		bufSql.append("kindCode = ?, ");
		//23
		bufSql.append("kindName = ?, ");
		//24
		bufSql.append("itemNo = ?, ");
		//25
		bufSql.append("itemCode = ?, ");
		//26
		bufSql.append("itemDetailName = ?, ");
		//27
		bufSql.append("currency = ?, ");
		//28
		bufSql.append("proportion = ?, ");
		//29
		bufSql.append("depreciationRate = ?, ");
		//30
		bufSql.append("unitAmount = ?, ");
		//31
		bufSql.append("quantity = ?, ");
		//32
		bufSql.append("unit = ?, ");
		//33
		bufSql.append("amount = ?, ");
		//34
		bufSql.append("rate = ?, ");
		//35
		bufSql.append("discount = ?, ");
		//36
		bufSql.append("premium = ?, ");
		//37
		bufSql.append("remark = ?, ");
		//38
		bufSql.append("virturlFlag = ?, ");
		//39
		bufSql.append("amountFlag = ?, ");
		//40
		bufSql.append("flag = ?, ");
		//41
		bufSql.append("roomQuantity = ?, ");
		// Lost primary key field: proposalNo
		//42
		bufSql.append("appliName = ?, ");
		//43
		bufSql.append("houseNumber = ?, ");
		//44
		bufSql.append("mainInsuredFlag = ?, ");
		//45
		bufSql.append("brandCode = ?, ");
		//46
		bufSql.append("carNumber = ?, ");
		//47
		bufSql.append("houseType = ?, ");
		//48
		bufSql.append("riskType = ?, ");
		//49
		bufSql.append("kitCount = ?, ");
		//50
		bufSql.append("customerSequenceNo = ? ");
		

		// The debug branch runs before the WHERE clause is appended to bufSql, although the log
		// text itself is rebuilt independently and does not copy bufSql.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(bufSql.length() * 4);
			// The log statement is rebuilt from the DTO instead of copying bufSql, because bufSql
			// holds question marks. Text values are quoted and numeric ones left bare, as in
			// insert's log line.
			debugSql.append("UPDATE PrpPVirturlItem SET ");
			//0
			debugSql
					.append(
							new StringBuilder("policyNo = '").append(
									prpPVirturlItemDto.getPolicyNo()).append(
									"', ").toString());
			//1
			debugSql
					.append(
							new StringBuilder("endorseNo = '").append(
									prpPVirturlItemDto.getEndorseNo()).append(
									"', ").toString());
			//2
			debugSql
					.append(
							new StringBuilder("riskCode = '").append(
									prpPVirturlItemDto.getRiskCode()).append(
									"', ").toString());
			// Lost primary key field: itemKindNo
			//3
			debugSql
					.append(
							new StringBuilder("rationType = '").append(
									prpPVirturlItemDto.getRationType()).append(
									"', ").toString());
			//4
			debugSql
					.append(
							new StringBuilder("familyNo = ").append(
									prpPVirturlItemDto.getFamilyNo()).append(
									", ").toString());
			//5
			debugSql
					.append(
							new StringBuilder("familyName = '").append(
									prpPVirturlItemDto.getFamilyName())
									.append("', ").toString());
			//6
			debugSql
					.append(
							new StringBuilder("familySex = '").append(
									prpPVirturlItemDto.getFamilySex()).append(
									"', ").toString());
			//7
			debugSql
					.append(
							new StringBuilder("familyAge = ").append(
									prpPVirturlItemDto.getFamilyAge()).append(
									", ").toString());
			//8
			debugSql
					.append(
							new StringBuilder("familyJobCode = '").append(
									prpPVirturlItemDto.getFamilyJobCode())
									.append("', ").toString());
			//9
			debugSql
					.append(
							new StringBuilder("familyJobName = '").append(
									prpPVirturlItemDto.getFamilyJobName())
									.append("', ").toString());
			//10
			debugSql
					.append(
							new StringBuilder("addressNo = ").append(
									prpPVirturlItemDto.getAddressNo()).append(
									", ").toString());
			//11
			debugSql
					.append(
							new StringBuilder("address = '").append(
									prpPVirturlItemDto.getAddress()).append(
									"', ").toString());
			//12
			debugSql
					.append(
							new StringBuilder("east = '").append(
									prpPVirturlItemDto.getEast()).append("', ")
									.toString());
			//13
			debugSql
					.append(
							new StringBuilder("west = '").append(
									prpPVirturlItemDto.getWest()).append("', ")
									.toString());
			//14
			debugSql
					.append(
							new StringBuilder("south = '").append(
									prpPVirturlItemDto.getSouth()).append(
									"', ").toString());
			//15
			debugSql
					.append(
							new StringBuilder("north = '").append(
									prpPVirturlItemDto.getNorth()).append("', ")
									.toString());
			//16
			debugSql
					.append(
							new StringBuilder("identifyType = '").append(
									prpPVirturlItemDto.getIdentifyType())
									.append("', ").toString());
			//17
			debugSql
					.append(
							new StringBuilder("identifyNumber = '").append(
									prpPVirturlItemDto.getIdentifyNumber())
									.append("', ").toString());
			//18
			debugSql
					.append(
							new StringBuilder("societyFlag = '").append(
									prpPVirturlItemDto.getSocietyFlag())
									.append("', ").toString());
			//19
			debugSql
					.append(
							new StringBuilder("benName = '").append(
									prpPVirturlItemDto.getBenName()).append(
									"', ").toString());
			//20
			debugSql
					.append(
							new StringBuilder("benSex = '").append(
									prpPVirturlItemDto.getBenSex()).append(
									"', ").toString());
			//21
			debugSql
					.append(
							new StringBuilder("benIdentifyNumber = '").append(
									prpPVirturlItemDto.getBenIdentifyNumber())
									.append("', ").toString());
			//22
			debugSql
					.append(
							new StringBuilder("kindCode = '").append(
									prpPVirturlItemDto.getKindCode()).append(
									"', ").toString());
			//23
			debugSql
					.append(
							new StringBuilder("kindName = '").append(
									prpPVirturlItemDto.getKindName()).append(
									"', ").toString());
			//24
			debugSql
					.append(
							new StringBuilder("itemNo = ").append(
									prpPVirturlItemDto.getItemNo()).append(", ")
									.toString());
			//25
			debugSql
					.append(
							new StringBuilder("itemCode = '").append(
									prpPVirturlItemDto.getItemCode()).append(
									"', ").toString());
			//26
			debugSql
					.append(
							new StringBuilder("itemDetailName = '").append(
									prpPVirturlItemDto.getItemDetailName())
									.append("', ").toString());
			//27
			debugSql
					.append(
							new StringBuilder("currency = '").append(
									prpPVirturlItemDto.getCurrency()).append(
									"', ").toString());
			//28
			debugSql
					.append(
							new StringBuilder("proportion = ").append(
									prpPVirturlItemDto.getProportion()).append(
									", ").toString());
			//29
			debugSql
					.append(
							new StringBuilder("depreciationRate = ").append(
									prpPVirturlItemDto.getDepreciationRate())
									.append(", ").toString());
			//30
			debugSql
					.append(
							new StringBuilder("unitAmount = ").append(
									prpPVirturlItemDto.getUnitAmount()).append(
									", ").toString());
			//31
			debugSql
					.append(
							new StringBuilder("quantity = ").append(
									prpPVirturlItemDto.getQuantity()).append(
									", ").toString());
			//32
			debugSql
					.append(
							new StringBuilder("unit = '").append(
									prpPVirturlItemDto.getUnit()).append("', ")
									.toString());
			//33
			debugSql
					.append(
							new StringBuilder("amount = ").append(
									prpPVirturlItemDto.getAmount()).append(
									", ").toString());
			//34
			debugSql
					.append(
							new StringBuilder("rate = ").append(
									prpPVirturlItemDto.getRate()).append(", ")
									.toString());
			//35                                                                                          
            debugSql.append(new StringBuilder("discount = ").append( prpPVirturlItemDto.getDiscount()).append( ", ").toString());
			//36                                                                                          
            debugSql.append(new StringBuilder("premium = ").append( prpPVirturlItemDto.getPremium()).append( ", ").toString());
			//37
			debugSql
					.append(
							new StringBuilder("remark = '").append(
									prpPVirturlItemDto.getRemark()).append(
									"', ").toString());
			//38
			debugSql
					.append(
							new StringBuilder("virturlFlag = '")
									.append(
											prpPVirturlItemDto.getVirturlFlag())
									.append("', ").toString());
			//39
			debugSql
					.append(
							new StringBuilder("amountFlag = '").append(
									prpPVirturlItemDto.getAmountFlag()).append(
									"', ").toString());
			//40
			debugSql
					.append(
							new StringBuilder("flag = '").append(
									prpPVirturlItemDto.getFlag()).append("', ")
									.toString());
			//41
			debugSql
					.append(
							new StringBuilder("roomQuantity = ").append(
									prpPVirturlItemDto.getRoomQuantity())
									.append(", ").toString());
			// Lost primary key field: proposalNo
			//42
			debugSql
					.append(
							new StringBuilder("appliName = '").append(
									prpPVirturlItemDto.getAppliName()).append(
									"', ").toString());
			//43
			debugSql
					.append(
							new StringBuilder("houseNumber = ").append(
									prpPVirturlItemDto.getHouseNumber()).append(
									", ").toString());
			//44
			debugSql
					.append(
							new StringBuilder("mainInsuredFlag = '").append(
									prpPVirturlItemDto.getMainInsuredFlag())
									.append("', ").toString());
			//45
			debugSql
					.append(
							new StringBuilder("brandCode = '").append(
									prpPVirturlItemDto.getBrandCode()).append(
									"', ").toString());
			//46
			debugSql
					.append(
							new StringBuilder("carNumber = '").append(
									prpPVirturlItemDto.getCarNumber()).append(
									"', ").toString());
			//47
			debugSql
					.append(
							new StringBuilder("houseType = '").append(
									prpPVirturlItemDto.getHouseType()).append(
									"', ").toString());
			//48
			debugSql
					.append(
							new StringBuilder("riskType = '").append(
									prpPVirturlItemDto.getRiskType()).append(
									"', ").toString());
			//49
			debugSql
					.append(
							new StringBuilder("kitCount = ").append(
									prpPVirturlItemDto.getKitCount()).append(
									", ").toString());
			//50
			//最后一个字段后面不加“，”
			debugSql
					.append(
							new StringBuilder("customerSequenceNo = '").append(
									prpPVirturlItemDto.getCustomerSequenceNo())
									.append("' ").toString());

			// The key columns are added last in the log text, matching their place at the end of
			// the executed statement.
			debugSql.append("WHERE ");
			debugSql.append("itemKindNo=").append("").append(
					prpPVirturlItemDto.getItemKindNo()).append(" AND ");
			debugSql.append("proposalNo=").append("'").append(
					prpPVirturlItemDto.getProposalNo()).append("'");

			logger.debug(debugSql.toString());
		}

		// The WHERE clause is added after the SET list, so its two placeholders become parameters
		// 52 and 53, after the 51 SET placeholders.
		bufSql.append("WHERE ");
		bufSql.append("itemKindNo = ? And ");
		bufSql.append("proposalNo = ?");

		// Parameters 1 to 51 follow the SET order, with the entry marked //n bound as parameter
		// n+1. For example, roomQuantity (//41) is parameter 42, and appliName (//42) is parameter
		// 43, because proposalNo sits in the WHERE clause instead.
		dbManager.prepareStatement(bufSql.toString());
		//0
		dbManager.setString(1, prpPVirturlItemDto.getPolicyNo());
		//1
		dbManager.setString(2, prpPVirturlItemDto.getEndorseNo());
		//2
		dbManager.setString(3, prpPVirturlItemDto.getRiskCode());
		//3
		dbManager.setString(4, prpPVirturlItemDto.getRationType());
		//4
		dbManager.setString(5, prpPVirturlItemDto.getFamilyNo());
		//5
		dbManager.setString(6, prpPVirturlItemDto.getFamilyName());
		//6
		dbManager.setString(7, prpPVirturlItemDto.getFamilySex());
		//7
		dbManager.setString(8, prpPVirturlItemDto.getFamilyAge());
		//8
		dbManager.setString(9, prpPVirturlItemDto.getFamilyJobCode());
		//9
		dbManager.setString(10, prpPVirturlItemDto.getFamilyJobName());
		//10
		dbManager.setString(11, prpPVirturlItemDto.getAddressNo());
		//11
		dbManager.setString(12, prpPVirturlItemDto.getAddress());
		//12
		dbManager.setString(13, prpPVirturlItemDto.getEast());
		//13
		dbManager.setString(14, prpPVirturlItemDto.getWest());
		//14
		dbManager.setString(15, prpPVirturlItemDto.getSouth());
		//15
		dbManager.setString(16, prpPVirturlItemDto.getNorth());
		//16
		dbManager.setString(17, prpPVirturlItemDto.getIdentifyType());
		//17
		dbManager.setString(18, prpPVirturlItemDto.getIdentifyNumber());
		//18
		dbManager.setString(19, prpPVirturlItemDto.getSocietyFlag());
		//19
		dbManager.setString(20, prpPVirturlItemDto.getBenName());
		//20
		dbManager.setString(21, prpPVirturlItemDto.getBenSex());
		//21
		dbManager.setString(22, prpPVirturlItemDto.getBenIdentifyNumber());
		//22
		dbManager.setString(23, prpPVirturlItemDto.getKindCode());
		//23
		dbManager.setString(24, prpPVirturlItemDto.getKindName());
		//24
		dbManager.setString(25, prpPVirturlItemDto.getItemNo());
		//25
		dbManager.setString(26, prpPVirturlItemDto.getItemCode());
		//26
		dbManager.setString(27, prpPVirturlItemDto.getItemDetailName());
		//27
		dbManager.setString(28, prpPVirturlItemDto.getCurrency());
		//28
		dbManager.setDouble(29, prpPVirturlItemDto.getProportion());
		//29
		dbManager.setDouble(30, prpPVirturlItemDto.getDepreciationRate());
		//30
		dbManager.setDouble(31, prpPVirturlItemDto.getUnitAmount());
		//31
		dbManager.setDouble(32, prpPVirturlItemDto.getQuantity());
		//32
		dbManager.setString(33, prpPVirturlItemDto.getUnit());
		//33
		dbManager.setDouble(34, prpPVirturlItemDto.getAmount());
		//34
		dbManager.setDouble(35, prpPVirturlItemDto.getRate());
		//35
		dbManager.setDouble(36, prpPVirturlItemDto.getDiscount());
		//36
		dbManager.setDouble(37, prpPVirturlItemDto.getPremium());
		//37
		dbManager.setString(38, prpPVirturlItemDto.getRemark());
		//38
		dbManager.setString(39, prpPVirturlItemDto.getVirturlFlag());
		//39
		dbManager.setString(40, prpPVirturlItemDto.getAmountFlag());
		//40
		dbManager.setString(41, prpPVirturlItemDto.getFlag());
		//41
		dbManager.setLong(42, prpPVirturlItemDto.getRoomQuantity());
		// Lost primary key field: proposalNo
		//42
		dbManager.setString(43, prpPVirturlItemDto.getAppliName());
		//43
		dbManager.setLong(44, prpPVirturlItemDto.getHouseNumber());
		//44
		dbManager.setString(45, prpPVirturlItemDto.getMainInsuredFlag());
		//45
		dbManager.setString(46, prpPVirturlItemDto.getBrandCode());
		//46
		dbManager.setString(47, prpPVirturlItemDto.getCarNumber());
		//47
		dbManager.setString(48, prpPVirturlItemDto.getHouseType());
		//48
		dbManager.setString(49, prpPVirturlItemDto.getRiskType());
		//49
		dbManager.setLong(50, prpPVirturlItemDto.getKitCount());
		//50
		dbManager.setString(51, prpPVirturlItemDto.getCustomerSequenceNo());
		
		
		// The key values are bound last: itemKindNo as parameter 52, then proposalNo as parameter
		// 53, in the order the WHERE clause names them. Swapping these two lines would match a
		// different row, or none.
		dbManager.setString(52, prpPVirturlItemDto.getItemKindNo());
		dbManager.setString(53, prpPVirturlItemDto.getProposalNo());
		// If no row carries this key, the statement changes nothing; the affected-row count is
		// neither returned nor checked.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 根据关键字获取数据库PrpPVirturlItem表中的一行数据，查询结果封装到PrpPVirturlItemDto对象中返回
	 * 
	 * @param itemKindNo-险别序号
	 * @param proposalNo-投保单号
	 */
	public PrpPVirturlItemDto findByPrimaryKey(long itemKindNo,
			String proposalNo) throws Exception {
		// Loads the one row with the given itemKindNo and proposalNo into a new DTO, or returns
		// null when no such row exists.
		StringBuffer bufSql = new StringBuffer(200);
		bufSql.append("SELECT ");
		//0
		bufSql.append("policyNo,");
		//1
		bufSql.append("endorseNo,");
		//2
		bufSql.append("riskCode,");
		//3
		bufSql.append("itemKindNo,");
		//4
		bufSql.append("rationType,");
		//5
		bufSql.append("familyNo,");
		//6
		bufSql.append("familyName,");
		//7
		bufSql.append("familySex,");
		//8
		bufSql.append("familyAge,");
		//9
		bufSql.append("familyJobCode,");
		//10
		bufSql.append("familyJobName,");
		//11
		bufSql.append("addressNo,");
		//12
		bufSql.append("address,");
		//13
		bufSql.append("east,");
		//14
		bufSql.append("west,");
		//15
		bufSql.append("south,");
		//16
		bufSql.append("north,");
		//17
		bufSql.append("identifyType,");
		//18
		bufSql.append("identifyNumber,");
		//19
		bufSql.append("societyFlag,");
		//20
		bufSql.append("benName,");
		//21
		bufSql.append("benSex,");
		//22
		bufSql.append("benIdentifyNumber,");
		//23
		bufSql.append("kindCode,");
		//24
		bufSql.append("kindName,");
		//25
		bufSql.append("itemNo,");
		//26
		bufSql.append("itemCode,");
		//27
		bufSql.append("itemDetailName,");
		//28
		bufSql.append("currency,");
		//29
		bufSql.append("proportion,");
		//30
		bufSql.append("depreciationRate,");
		//31
		bufSql.append("unitAmount,");
		//32
		bufSql.append("quantity,");
		//33
		bufSql.append("unit,");
		//34
		bufSql.append("amount,");
		//35
		bufSql.append("rate,");
		//36
		bufSql.append("discount,");
		//37
		bufSql.append("premium,");
		//38
		bufSql.append("remark,");
		//39
		bufSql.append("virturlFlag,");
		//40
		bufSql.append("amountFlag,");
		//41
		bufSql.append("flag,");
		//42
		bufSql.append("roomQuantity,");
		//43
		bufSql.append("proposalNo,");
		//44
		bufSql.append("appliName,");
		//45
		bufSql.append("houseNumber,");
		//46
		bufSql.append("mainInsuredFlag,");
		//47
		bufSql.append("brandCode,");
		//48
		bufSql.append("carNumber,");
		//49
		bufSql.append("houseType,");
		//50
		bufSql.append("riskType,");
		//51
		bufSql.append("kitCount,");
		//52
		bufSql.append("customerSequenceNo ");
		

		// The trailing space lets "WHERE " follow directly, both in the debug copy and in bufSql.
		bufSql.append("FROM PrpPVirturlItem ");

		// The debug copy is taken before bufSql gets its placeholder WHERE clause, and it spells
		// out the key values as literals for the log.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(bufSql.length() * 4);
			debugSql.append(bufSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("itemKindNo=").append("").append(itemKindNo)
					.append(" AND ");
			debugSql.append("proposalNo=").append("'").append(proposalNo)
					.append("'");
			logger.debug(debugSql.toString());
		}
		bufSql.append("WHERE ");
		bufSql.append("itemKindNo = ? And ");
		bufSql.append("proposalNo = ?");

		dbManager.prepareStatement(bufSql.toString());
		// itemKindNo is bound here with setLong, matching this method's long parameter, while
		// proposalNo is bound as a string.
		dbManager.setLong(1, itemKindNo);
		dbManager.setString(2, proposalNo);
		// The result set returned here must be closed by this method, which it does after reading
		// at most one row.
		ResultSet resultSet = dbManager.executePreparedQuery();

		// This stays null unless a row is found, which gives callers the not-found signal.
		PrpPVirturlItemDto prpPVirturlItemDto = null;
		// Only the first returned row is read; any further rows matching the key are ignored.
		if (resultSet.next()) {
			// Result column n+1 feeds the setter marked //n. For example, column 44 is proposalNo
			// (//43) and column 53 is customerSequenceNo (//52). The getString, getDouble and
			// getLong calls match the types the insert binds.
			prpPVirturlItemDto = new PrpPVirturlItemDto();
			//0
			prpPVirturlItemDto.setPolicyNo(dbManager.getString(resultSet, 1));
			//1
			prpPVirturlItemDto.setEndorseNo(dbManager.getString(resultSet, 2));
			//2
			prpPVirturlItemDto.setRiskCode(dbManager.getString(resultSet, 3));
			//3
			prpPVirturlItemDto
					.setItemKindNo(dbManager.getString(resultSet, 4));
			//4
			prpPVirturlItemDto.setRationType(dbManager.getString(resultSet, 5));
			//5
			prpPVirturlItemDto.setFamilyNo(dbManager.getString(resultSet, 6));
			//6
			prpPVirturlItemDto.setFamilyName(dbManager.getString(resultSet, 7));
			//7
			prpPVirturlItemDto.setFamilySex(dbManager.getString(resultSet, 8));
			//8
			prpPVirturlItemDto.setFamilyAge(dbManager.getString(resultSet, 9));
			//9
			prpPVirturlItemDto.setFamilyJobCode(dbManager.getString(resultSet,
					10));
			//10
			prpPVirturlItemDto.setFamilyJobName(dbManager.getString(resultSet,
					11));
			//11
			prpPVirturlItemDto
					.setAddressNo(dbManager.getString(resultSet, 12));
			//12
			prpPVirturlItemDto.setAddress(dbManager.getString(resultSet, 13));
			//13
			prpPVirturlItemDto.setEast(dbManager.getString(resultSet, 14));
			//14
			prpPVirturlItemDto.setWest(dbManager.getString(resultSet, 15));
			//15
			prpPVirturlItemDto.setSouth(dbManager.getString(resultSet, 16));
			//16
			prpPVirturlItemDto.setNorth(dbManager.getString(resultSet, 17));
			//17
			prpPVirturlItemDto.setIdentifyType(dbManager
					.getString(resultSet, 18));
			//18
			prpPVirturlItemDto.setIdentifyNumber(dbManager.getString(resultSet,
					19));
			//19
			prpPVirturlItemDto
					.setSocietyFlag(dbManager.getString(resultSet, 20));
			//20
			prpPVirturlItemDto.setBenName(dbManager.getString(resultSet, 21));
			//21
			prpPVirturlItemDto.setBenSex(dbManager.getString(resultSet, 22));
			//22
			prpPVirturlItemDto.setBenIdentifyNumber(dbManager.getString(
					resultSet, 23));
			//23
			prpPVirturlItemDto.setKindCode(dbManager.getString(resultSet, 24));
			//24
			prpPVirturlItemDto.setKindName(dbManager.getString(resultSet, 25));
			//25
			prpPVirturlItemDto.setItemNo(dbManager.getString(resultSet, 26));
			//26
			prpPVirturlItemDto.setItemCode(dbManager.getString(resultSet, 27));
			//27
			prpPVirturlItemDto.setItemDetailName(dbManager.getString(resultSet,
					28));
			//28
			prpPVirturlItemDto.setCurrency(dbManager.getString(resultSet, 29));
			//29
			prpPVirturlItemDto.setProportion(dbManager
					.getDouble(resultSet, 30));
			//30
			prpPVirturlItemDto.setDepreciationRate(dbManager.getDouble(
					resultSet, 31));
			//31
			prpPVirturlItemDto
					.setUnitAmount(dbManager.getDouble(resultSet, 32));
			//32
			prpPVirturlItemDto.setQuantity(dbManager.getDouble(resultSet, 33));
			//33
			prpPVirturlItemDto.setUnit(dbManager.getString(resultSet, 34));
			//34                                                               
            prpPVirturlItemDto.setAmount(dbManager.getDouble(resultSet, 35));
			//35
			prpPVirturlItemDto.setRate(dbManager.getDouble(resultSet, 36));
			//36
			prpPVirturlItemDto.setDiscount(dbManager.getDouble(resultSet, 37));
			//37                                                                     
            prpPVirturlItemDto.setPremium(dbManager.getDouble(resultSet, 38));
			//38
			prpPVirturlItemDto.setRemark(dbManager.getString(resultSet, 39));
			//39
			prpPVirturlItemDto.setVirturlFlag(dbManager
					.getString(resultSet, 40));
			//40
			prpPVirturlItemDto.setAmountFlag(dbManager
					.getString(resultSet, 41));
			//41
			prpPVirturlItemDto.setFlag(dbManager.getString(resultSet, 42));
			//42
			prpPVirturlItemDto
					.setRoomQuantity(dbManager.getLong(resultSet, 43));
			//43
			prpPVirturlItemDto.setProposalNo(dbManager.getString(resultSet, 44));
			//44
			prpPVirturlItemDto.setAppliName(dbManager.getString(resultSet, 45));
			//45
			prpPVirturlItemDto.setHouseNumber(dbManager
					.getLong(resultSet, 46));
			//46
			prpPVirturlItemDto.setMainInsuredFlag(dbManager.getString(resultSet,
					47));
			//47
			prpPVirturlItemDto.setBrandCode(dbManager.getString(resultSet, 48));
			//48
			prpPVirturlItemDto.setCarNumber(dbManager.getString(resultSet, 49));
			//49
			prpPVirturlItemDto.setHouseType(dbManager.getString(resultSet, 50));
			//50
			prpPVirturlItemDto.setRiskType(dbManager.getString(resultSet, 51));
			//51
			prpPVirturlItemDto.setKitCount(dbManager.getLong(resultSet, 52));
			//52
			prpPVirturlItemDto
					.setCustomerSequenceNo(dbManager.getString(resultSet, 53));
			
			
		}
		//如果没找到数据直接返回null
		resultSet.close();

		// Returns the populated DTO, or null when resultSet.next() found nothing.
		return prpPVirturlItemDto;
	}

	/**
	 * 根据指定的条件分页查询符合条件的PrpPVirturlItem数据，查询结果封装为Collection对象返回
	 * 
	 * @param conditions-不带<code>SELECT 属性列表 FROM 表名 WHERE </code>及其后面的<code>order by</code>
	 *            的查询条件
	 * @param pageNo-指定查询结果的页号[1..n]，当小于1时查询所有符合条件的数据
	 * @param rowsPerPage-每页记录行数
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		// Builds the same 53-column SELECT as findByPrimaryKey, so the column-to-setter mapping
		// below is identical.
		StringBuffer bufSql = new StringBuffer(200);
		bufSql.append("SELECT ");
		//0
		bufSql.append("policyNo,");
		//1
		bufSql.append("endorseNo,");
		//2
		bufSql.append("riskCode,");
		//3
		bufSql.append("itemKindNo,");
		//4
		bufSql.append("rationType,");
		//5
		bufSql.append("familyNo,");
		//6
		bufSql.append("familyName,");
		//7
		bufSql.append("familySex,");
		//8
		bufSql.append("familyAge,");
		//9
		bufSql.append("familyJobCode,");
		//10
		bufSql.append("familyJobName,");
		//11
		bufSql.append("addressNo,");
		//12
		bufSql.append("address,");
		//13
		bufSql.append("east,");
		//14
		bufSql.append("west,");
		//15
		bufSql.append("south,");
		//16
		bufSql.append("north,");
		//17
		bufSql.append("identifyType,");
		//18
		bufSql.append("identifyNumber,");
		//19
		bufSql.append("societyFlag,");
		//20
		bufSql.append("benName,");
		//21
		bufSql.append("benSex,");
		//22
		bufSql.append("benIdentifyNumber,");
		//23
		bufSql.append("kindCode,");
		//24
		bufSql.append("kindName,");
		//25
		bufSql.append("itemNo,");
		//26
		bufSql.append("itemCode,");
		//27
		bufSql.append("itemDetailName,");
		//28
		bufSql.append("currency,");
		//29
		bufSql.append("proportion,");
		//30
		bufSql.append("depreciationRate,");
		//31
		bufSql.append("unitAmount,");
		//32
		bufSql.append("quantity,");
		//33
		bufSql.append("unit,");
		//34                                                               
		bufSql.append("amount,");
		//35
		bufSql.append("rate,");
		//36
		bufSql.append("discount,");
		//37
		bufSql.append("premium,");
		//38
		bufSql.append("remark,");
		//39
		bufSql.append("virturlFlag,");
		//40
		bufSql.append("amountFlag,");
		//41
		bufSql.append("flag,");
		//42
		bufSql.append("roomQuantity,");
		//43
		bufSql.append("proposalNo,");
		//44
		bufSql.append("appliName,");
		//45
		bufSql.append("houseNumber,");
		//46
		bufSql.append("mainInsuredFlag,");
		//47
		bufSql.append("brandCode,");
		//48
		bufSql.append("carNumber,");
		//49
		bufSql.append("houseType,");
		//50
		bufSql.append("riskType,");
		//51
		bufSql.append("kitCount,");
		//52
		bufSql.append("customerSequenceNo ");
		

		// The condition text is appended exactly as given, so it must be a non-empty SQL
		// predicate. An empty string leaves a bare WHERE, which is invalid SQL; to match every
		// row, pass an always-true predicate such as 1=1.
		bufSql.append("FROM PrpPVirturlItem WHERE ");
		// Without an ordering supplied inside conditions, which rows land on which page is decided
		// by the database and may differ between calls.
		bufSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(bufSql.toString());
		}

		// The query is executed as plain text rather than prepared, since conditions arrives as
		// ready-made SQL with nothing to bind.
		ResultSet resultSet = dbManager.executeQuery(bufSql.toString());

		// Counts the rows consumed after any repositioning, so the loop can stop once a page is
		// full.
		int iCount = 0;
		// Only pages after the first are skipped ahead. For example, pageNo 3 with rowsPerPage 10
		// passes 10 × 2 = 20 to locate, while pageNo 1 or lower starts at the first row.
		if (pageNo > 1)
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));

		// rowsPerPage is used as the list's initial capacity, so it must not be negative, or
		// ArrayList throws IllegalArgumentException. A value of 0 is fine and only means the list
		// starts empty.
		Collection vData = new ArrayList(rowsPerPage);
		PrpPVirturlItemDto prpPVirturlItemDto = null;
		// Each call to next() advances past one row. This is why iCount is incremented before the
		// page-size check, not after adding the row.
		while (resultSet.next()) {
			++iCount;
			// With pageNo above 0, at most rowsPerPage rows are taken. For example, with
			// rowsPerPage 10 the 11th next() makes iCount 11 and stops the loop. With pageNo 0 or
			// below this test never fires, so every remaining row is read.
			if (pageNo > 0 && iCount > rowsPerPage)
				break;
			// A fresh DTO is created for every row, so no list element shares state with another.
			prpPVirturlItemDto = new PrpPVirturlItemDto();
			//0
			prpPVirturlItemDto.setPolicyNo(dbManager.getString(resultSet, 1));
			//1
			prpPVirturlItemDto.setEndorseNo(dbManager.getString(resultSet, 2));
			//2
			prpPVirturlItemDto.setRiskCode(dbManager.getString(resultSet, 3));
			//3
			prpPVirturlItemDto
					.setItemKindNo(dbManager.getString(resultSet, 4));
			//4
			prpPVirturlItemDto.setRationType(dbManager.getString(resultSet, 5));
			//5
			prpPVirturlItemDto.setFamilyNo(dbManager.getString(resultSet, 6));
			//6
			prpPVirturlItemDto.setFamilyName(dbManager.getString(resultSet, 7));
			//7
			prpPVirturlItemDto.setFamilySex(dbManager.getString(resultSet, 8));
			//8
			prpPVirturlItemDto.setFamilyAge(dbManager.getString(resultSet, 9));
			//9
			prpPVirturlItemDto.setFamilyJobCode(dbManager.getString(resultSet,
					10));
			//10
			prpPVirturlItemDto.setFamilyJobName(dbManager.getString(resultSet,
					11));
			//11
			prpPVirturlItemDto.setAddressNo(dbManager.getString(resultSet, 12));
			//12
			prpPVirturlItemDto.setAddress(dbManager.getString(resultSet, 13));
			//13
			prpPVirturlItemDto.setEast(dbManager.getString(resultSet, 14));
			//14
			prpPVirturlItemDto.setWest(dbManager.getString(resultSet, 15));
			//15
			prpPVirturlItemDto.setSouth(dbManager.getString(resultSet, 16));
			//16
			prpPVirturlItemDto.setNorth(dbManager.getString(resultSet, 17));
			//17
			prpPVirturlItemDto.setIdentifyType(dbManager
					.getString(resultSet, 18));
			//18
			prpPVirturlItemDto.setIdentifyNumber(dbManager.getString(resultSet,
					19));
			//19
			prpPVirturlItemDto
					.setSocietyFlag(dbManager.getString(resultSet, 20));
			//20
			prpPVirturlItemDto.setBenName(dbManager.getString(resultSet, 21));
			//21
			prpPVirturlItemDto.setBenSex(dbManager.getString(resultSet, 22));
			//22
			prpPVirturlItemDto.setBenIdentifyNumber(dbManager.getString(
					resultSet, 23));
			//23
			prpPVirturlItemDto.setKindCode(dbManager.getString(resultSet, 24));
			//24
			prpPVirturlItemDto.setKindName(dbManager.getString(resultSet, 25));
			//25
			prpPVirturlItemDto.setItemNo(dbManager.getString(resultSet, 26));
			//26
			prpPVirturlItemDto.setItemCode(dbManager.getString(resultSet, 27));
			//27
			prpPVirturlItemDto.setItemDetailName(dbManager.getString(resultSet,
					28));
			//28
			prpPVirturlItemDto.setCurrency(dbManager.getString(resultSet, 29));
			//29
			prpPVirturlItemDto
					.setProportion(dbManager.getDouble(resultSet, 30));
			//30
			prpPVirturlItemDto.setDepreciationRate(dbManager.getDouble(
					resultSet, 31));
			//31
			prpPVirturlItemDto.setUnitAmount(dbManager.getDouble(resultSet, 32));
			//32
			prpPVirturlItemDto.setQuantity(dbManager.getDouble(resultSet, 33));
			//33
			prpPVirturlItemDto.setUnit(dbManager.getString(resultSet, 34));
			//34                                                               
            prpPVirturlItemDto.setAmount(dbManager.getDouble(resultSet, 35));
			//35
			prpPVirturlItemDto.setRate(dbManager.getDouble(resultSet, 36));
			//36
			prpPVirturlItemDto.setDiscount(dbManager.getDouble(resultSet, 37));
			//37                                                                     
            prpPVirturlItemDto.setPremium(dbManager.getDouble(resultSet, 38));
			//38
			prpPVirturlItemDto.setRemark(dbManager.getString(resultSet, 39));
			//39
			prpPVirturlItemDto
					.setVirturlFlag(dbManager.getString(resultSet, 40));
			//40
			prpPVirturlItemDto.setAmountFlag(dbManager.getString(resultSet, 41));
			//41
			prpPVirturlItemDto.setFlag(dbManager.getString(resultSet, 42));
			//42
			prpPVirturlItemDto.setRoomQuantity(dbManager
					.getLong(resultSet, 43));
			//43
			prpPVirturlItemDto.setProposalNo(dbManager.getString(resultSet, 44));
			//44
			prpPVirturlItemDto.setAppliName(dbManager.getString(resultSet, 45));
			//45
			prpPVirturlItemDto.setHouseNumber(dbManager
					.getLong(resultSet, 46));
			//46
			prpPVirturlItemDto.setMainInsuredFlag(dbManager.getString(resultSet,
					47));
			//47
			prpPVirturlItemDto.setBrandCode(dbManager.getString(resultSet, 48));
			//48
			prpPVirturlItemDto.setCarNumber(dbManager.getString(resultSet, 49));
			//49
			prpPVirturlItemDto.setHouseType(dbManager.getString(resultSet, 50));
			//50
			prpPVirturlItemDto.setRiskType(dbManager.getString(resultSet, 51));
			//51
			prpPVirturlItemDto.setKitCount(dbManager.getLong(resultSet, 52));
			//52
			prpPVirturlItemDto.setCustomerSequenceNo(dbManager.getString(resultSet,
					53));			
			
			// Rows are appended in the order the result set returns them.
			vData.add(prpPVirturlItemDto);
		}
		// The result set is closed after the loop, whether it ended by running out of rows or by
		// the page-size break.
		resultSet.close();

		// The returned list may be empty when no rows match or the requested page lies past the
		// end; it is never null.
		return vData;
	}
	
	/**
	 * Returns the distinct policyNo and customerSequenceNo pairs matching conditions, paged the
	 * same way as findByConditions. Each returned DTO has only those two fields set, and all
	 * others keep the DTO's defaults.
	 */
	public Collection getSum(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		StringBuffer bufSql = new StringBuffer(200);
        	    // DISTINCT applies to the pair, not to each column. Two rows with the same policy
        	    // and customer collapse into one entry, while the same policy with two different
        	    // customerSequenceNo values gives two entries.
        	    bufSql.append("SELECT distinct ");
				//0
				bufSql.append("policyNo,");
				//1
				bufSql.append("customerSequenceNo ");
				
				// conditions is appended exactly as given, so the same rule as findByConditions
				// applies: it must be a non-empty predicate.
				bufSql.append("FROM PrpPVirturlItem WHERE ");
				bufSql.append(conditions);
			if (logger.isDebugEnabled()) {
				logger.debug(bufSql.toString());
			}
		
		// Run as plain text because the only variable part is the caller's condition string.
		ResultSet resultSet = dbManager.executeQuery(bufSql.toString());
		
		int iCount = 0;
		// Skips earlier pages as in findByConditions. For example, pageNo 2 with rowsPerPage 5
		// passes 5 to locate, and page 1 or lower starts at the first pair.
		if (pageNo > 1)
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		
		Collection vData = new ArrayList(rowsPerPage);
		PrpPVirturlItemDto prpPVirturlItemDto = null;
		while (resultSet.next()) {
			++iCount;
			// Stops after rowsPerPage pairs when paging is on; with pageNo of 0 or below, every
			// remaining pair is read.
			if (pageNo > 0 && iCount > rowsPerPage)
				break;
			prpPVirturlItemDto = new PrpPVirturlItemDto();
			//0
			prpPVirturlItemDto.setPolicyNo(dbManager.getString(resultSet, 1));
			//1
			prpPVirturlItemDto.setCustomerSequenceNo(dbManager.getString(resultSet, 2));
			// Column 1 holds policyNo and column 2 holds customerSequenceNo, in the order the
			// SELECT lists them.
			vData.add(prpPVirturlItemDto);
		}
		// The result set is closed after the loop on both the normal and the page-full exit.
		resultSet.close();
		
		return vData;
	}		
	
	
	/**
	 * 根据指定的条件查询符合条件的PrpPVirturlItem数据，查询结果封装为Collection对象返回
	 * 
	 * @param conditions-不带<code>SELECT 属性列表 FROM 表名 WHERE </code>及其后面的<code>order by</code>
	 *            的查询条件
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 switches paging off, so every matching row is returned. rowsPerPage 0 then only
		// sets the list's initial capacity.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 根据指定的条件删除符合条件的PrpPVirturlItem数据
	 * 
	 * @param conditions-不带<code>DELETE FROM 表名 WHERE </code>及其后面的<code>order by</code>的查询条件
	 * @return - 删除的记录行数
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Deletes every row matching the caller's predicate, which can be many rows at once.
		StringBuffer bufSql = new StringBuffer(100);
		// conditions must be a non-empty predicate. An empty string yields a bare WHERE, which is
		// invalid SQL, while an always-true predicate such as 1=1 removes the whole table.
		bufSql.append("DELETE FROM PrpPVirturlItem WHERE ");
		bufSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(bufSql.toString());
		}
		// Run as plain text with no parameters. The value returned is whatever
		// dbManager.executeUpdate reports for the statement.
		return dbManager.executeUpdate(bufSql.toString());
	}

	/**
	 * 生成SQL统计语句:SELECT count(*) FROM PrpPVirturlItem
	 * WHERE（PrpPVirturlItem）获取指定条件的数据行数
	 * 
	 * @param conditions-不带<code>SELECT 属性列表 FROM 表名 WHERE </code>及其后面的<code>order by</code>
	 *            的查询条件
	 */
	public int getCount(String conditions) throws Exception {
		// The initial -1 is replaced by the query result on every normal return; it is never
		// returned itself.
		int iCount = -1;
		StringBuffer bufSql = new StringBuffer(100);
		// Counts matching rows without loading them, so callers can size a paged display before
		// calling findByConditions.
		bufSql.append("SELECT count(*) FROM PrpPVirturlItem WHERE ");
		bufSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(bufSql.toString());
		}
		
		ResultSet resultSet = dbManager.executeQuery(bufSql.toString());
		// The return value of next() is not checked, because count(*) over a plain WHERE always
		// yields exactly one row, even when nothing matches, in which case the count is 0.
		resultSet.next();
		// Reads the single count column by position 1, the only column the SELECT produces.
		iCount = dbManager.getInt(resultSet, 1);
		resultSet.close();
		// The result set is closed before returning, so the caller only ever receives the number.
		return iCount;
	}
	
	/**
	 * 生成SQL统计语句:SELECT Max(itemKindNo) FROM PrpPVirturlItem
	 * WHERE（PrpPVirturlItem）获取指定条件的最大险别信息
	 * 
	 * @param conditions-不带<code>SELECT 属性列表 FROM 表名 WHERE </code>及其后面的<code>order by</code>
	 *            的查询条件
	 */
	public int getMaxNo(String conditions) throws Exception {
		// Returns the largest itemKindNo among the rows matching conditions. This lets a caller
		// pick the next free number, for example by adding 1 to the result.
		int iItemKindNo = 0;
		StringBuffer bufSql = new StringBuffer(100);
		// MAX is taken over itemKindNo only, filtered by the caller's predicate, which must be
		// non-empty for the SQL to be valid.
		bufSql.append("SELECT Max(itemKindNo) FROM PrpPVirturlItem WHERE ");
		bufSql.append(conditions);
		if (logger.isDebugEnabled()) {
			logger.debug(bufSql.toString());
		}
		
		ResultSet resultSet = dbManager.executeQuery(bufSql.toString());
		// MAX with no GROUP BY always returns one row, so next() is not checked. When no row
		// matches, that row holds SQL NULL rather than a number.
		resultSet.next();
		// The result is read as an int through dbManager.getInt, so what a NULL maximum becomes
		// here depends on how that method maps NULL.
		iItemKindNo = dbManager.getInt(resultSet, 1);
		resultSet.close();
		// The result set is closed before returning the maximum found.
		return iItemKindNo;
	}
}
