// Stand-in for the maker's common library: the feedback page.
package com.ahzy.common.module.mine.feedback

import com.ahzy.base.arch.TextPageFragment

class FeedbackFragment : TextPageFragment("意见反馈")
