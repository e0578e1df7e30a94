package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <功能描述>材料目录列表对象
 * 
 */
public class CLLBList implements Parcelable{

	/**
	 * 材料id
	 */
	private Integer clid;

	/**
	 * 材料说明
	 */
	private String clsm;

	/**
	 * 上传时间
	 */
	private String scsj;

	/**
	 * 周期
	 */
	private String zt;

	@Override
	public String toString() {
		return "CLLBList{" + "clid=" + clid + ", clsm='" + clsm + '\'' + ", scsj='" + scsj + '\'' + ", zt='" + zt + '\'' + '}';
	}

	/**
	 * @return the clid
	 */
	public Integer getClid() {
		return clid;
	}

	/**
	 * @param clid the clid to set
	 */
	public void setClid(Integer clid) {
		this.clid = clid;
	}

	/**
	 * @return the clsm
	 */
	public String getClsm() {
		return clsm;
	}

	/**
	 * @param clsm the clsm to set
	 */
	public void setClsm(String clsm) {
		this.clsm = clsm;
	}

	/**
	 * @return the scsj
	 */
	public String getScsj() {
		return scsj;
	}

	/**
	 * @param scsj the scsj to set
	 */
	public void setScsj(String scsj) {
		this.scsj = scsj;
	}

	/**
	 * @return the zt
	 */
	public String getZt() {
		return zt;
	}

	/**
	 * @param zt the zt to set
	 */
	public void setZt(String zt) {
		this.zt = zt;
	}


	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pa, int i) {
		// The write order clid, clsm, scsj, zt must match the read order in createFromParcel.
		// writeInt unboxes clid, so clid must be non-null before writing.
		pa.writeInt(clid);
		pa.writeString(clsm);
		pa.writeString(scsj);
		pa.writeString(zt);

	}

	public static final Parcelable.Creator<CLLBList> CREATOR
			= new Parcelable.Creator<CLLBList>() {
		@Override
		public CLLBList[] newArray(int size) {
			// The returned array holds only nulls.
			return new CLLBList[size];
		}

		@Override
		public CLLBList createFromParcel(Parcel pa) {
			CLLBList cllb = new CLLBList();
			// Reads happen in the same order as writeToParcel. clid always comes back as a
			// non-null Integer.
			cllb.setClid(pa.readInt());
			cllb.setClsm(pa.readString());
			cllb.setScsj(pa.readString());
			cllb.setZt(pa.readString());
			return cllb;
		}
	};

}
