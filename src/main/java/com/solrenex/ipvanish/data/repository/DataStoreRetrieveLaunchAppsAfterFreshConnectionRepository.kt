package com.solrenex.ipvanish.data.repository
