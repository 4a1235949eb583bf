package com.vallazo.ipvanishmapcomponent.presentation.di
