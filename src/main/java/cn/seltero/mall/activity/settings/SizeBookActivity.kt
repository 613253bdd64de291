/*
 * Shows the user's saved size records in a list and lets them mark one as default, open it for
 * editing, or delete it after a confirmation dialog. The list is requested as page 1 with 20 rows
 * each time the screen resumes. Observers registered in initData on the view model's result
 * streams request it again after a successful update or delete. initEvent dereferences mAdapter,
 * which initData creates, so initData has to run before it.
 */
package cn.seltero.mall.activity.settings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.draberex.BaseActivity
import cn.seltero.mall.R
import cn.seltero.mall.adapter.SizeItemAdapter
import cn.seltero.mall.databinding.ActivitySizebookBinding
import cn.seltero.mall.databinding.EmptyLayoutBinding
import cn.seltero.mall.http.dto.request.SizeBookRequestDto
import cn.seltero.mall.http.dto.response.SizeBookResponseDto
import cn.seltero.mall.http.viewmodel.AppViewModel
import cn.beldelix.YZActivityUtil
import cn.zalrefen.YZCommonDialog
import cn.zalrefen.YZProgressDialogWork
import org.koin.androidx.viewmodel.ext.android.viewModel

class SizeBookActivity : BaseActivity<ActivitySizebookBinding>() {

    /**
     * Assigned in initData; the listener registration in initEvent assumes it is already set.
     */
    var mAdapter: SizeItemAdapter? = null
    private val mViewModel: AppViewModel by viewModel()
    override fun getViewBinding(savedInstanceState: Bundle?): ActivitySizebookBinding {
        return ActivitySizebookBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mAdapter = SizeItemAdapter()
        mBinding!!.rvList.layoutManager = LinearLayoutManager(this)
        mBinding!!.rvList.adapter = mAdapter
        // The adapter shows this view in place of rows when the list it holds is empty.
        val binding = EmptyLayoutBinding.inflate(layoutInflater)
        binding.ivImg.setImageResource(R.mipmap.empty_sizebook)
        binding.tvTitle.text = "暂无尺码"
        mAdapter!!.setEmptyView(binding.root)
        // Only a successful response replaces the rows; on failure the list keeps whatever it
        // showed before.
        mViewModel.listSizeBookResponseDto.observe(this, Observer {
            if (it.isSuccess())
                mAdapter!!.setList(it.data!!.rows)

        })
        mViewModel.delSizeBookResponseDto.observe(this, Observer {
            // Closes the progress dialog opened in the delete confirmation, whether or not the
            // delete succeeded.
            YZProgressDialogWork.getInstance.closeProgressDialog()
            if (it.isSuccess()) {
                mViewModel.listSizeBook(mContext, 1, 20)
            }
        })
        mViewModel.sizeBookUpdateResponseDto.observe(this, Observer {
            if (it.isSuccess()) {

                mViewModel.listSizeBook(mContext, 1, 20)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also brings in changes made in SizeBookEditActivity once the user returns
        // to this screen.
        mViewModel.listSizeBook(mContext, 1, 20)
    }

    override fun initEvent() {
        mBinding!!.tvEdit.setOnClickListener {
            YZActivityUtil.skipActivity(mContext, SizeBookEditActivity::class.java)
        }
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            val dto = mAdapter!!.data[position] as SizeBookResponseDto.RowsDTO

            when (view.id) {
                R.id.iv_default -> {
                    // A row that is already default sends nothing; the list refresh after a
                    // successful update comes from the sizeBookUpdateResponseDto observer.
                    if (dto.isDefault == 0) {
                        val reqDto = SizeBookRequestDto()

                        reqDto.id = dto.id
                        reqDto.isDefault = 1
                        mViewModel.updateSizeBook(mContext, reqDto)
                    }
                }
                R.id.tv_edit -> {
                    val bundle = Bundle()
                    // The row id travels under the key "id"; the header edit button starts the
                    // same screen without any bundle.
                    bundle.putInt("id", dto.id)
                    YZActivityUtil.skipActivity(
                        mContext, SizeBookEditActivity::class.java,
                        bundle
                    )
                }

                R.id.tv_del -> {
                    val dialog = YZCommonDialog(this)
                    dialog.setContent("是否确认删除该条记录")
                    dialog.setLeftBtnText("取消")
                    dialog.setRightBtnText("确认")
                    // The progress dialog shown here is closed by the delSizeBookResponseDto
                    // observer, which also reloads the list.
                    dialog.setRightListener({
                        dialog.dismiss()


                        YZProgressDialogWork.getInstance
                            .showProgressDialog(mContext, "删除中")
                        mViewModel.delSizeBook(
                            mContext,
                            dto.id
                        )
                    })
                    dialog.show()

                }
            }
        }
    }
}
